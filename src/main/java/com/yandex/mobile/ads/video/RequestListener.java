/*
 * A callback contract for a request's outcome: any success payload, or a VideoAdError.
 */
package com.yandex.mobile.ads.video;

import android.support.annotation.NonNull;

public interface RequestListener {
    void onSuccess(@NonNull Object obj);

    void onFailure(@NonNull VideoAdError videoAdError);
}
