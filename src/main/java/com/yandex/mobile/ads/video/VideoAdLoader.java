package com.yandex.mobile.ads.video;

import android.support.annotation.NonNull;

import com.yandex.mobile.ads.impl.tl;

public class VideoAdLoader {
    public interface OnVideoAdLoadedListener {
        void onVideoAdLoaded(@NonNull tl tlVar);

        void onVideoAdFailedToLoad(@NonNull VideoAdError videoAdError);
    }
}
