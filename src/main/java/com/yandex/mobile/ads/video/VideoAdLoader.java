/*
 * Declares only the listener interface through which a loaded VideoAd or a VideoAdError is
 * reported to its receiver.
 */
package com.yandex.mobile.ads.video;

import android.support.annotation.NonNull;

import com.yandex.mobile.ads.impl.VideoAd;

public class VideoAdLoader {
    public interface OnVideoAdLoadedListener {
        void onVideoAdLoaded(@NonNull VideoAd videoAd);

        void onVideoAdFailedToLoad(@NonNull VideoAdError videoAdError);
    }
}
