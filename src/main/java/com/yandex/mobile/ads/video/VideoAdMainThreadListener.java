/*
 * Relays the outcome of a video ad request to a loaded-listener on the Android main thread. Each
 * result is posted to a main-looper Handler, and the posted task reads the listener under the
 * shared lock when it runs, so the latest setListener value wins. cancel drops posted results that
 * have not run yet.
 */
package com.yandex.mobile.ads.video;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yandex.mobile.ads.impl.VideoAd;

public final class VideoAdMainThreadListener implements RequestListener {
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    VideoAdLoader.OnVideoAdLoadedListener listener;
    // Guards access to the listener from the request thread and the main thread.
    static final Object LOCK = new Object();

    VideoAdMainThreadListener() {
    }

    public final void cancel() {
        // A null token removes every pending callback and message on this handler, so undelivered
        // results are discarded; a task already running still delivers.
        this.handler.removeCallbacksAndMessages(null);
    }

    final void setListener(@Nullable VideoAdLoader.OnVideoAdLoadedListener onVideoAdLoadedListener) {
        synchronized (LOCK) {
            // Setting null makes results posted earlier but not yet run get dropped silently.
            this.listener = onVideoAdLoadedListener;
        }
    }

    @Override
    public final void onSuccess(@NonNull Object obj) {
        // This cast runs on the calling thread; any object that is not a VideoAd throws here and
        // nothing is posted.
        final VideoAd videoAd = (VideoAd) obj;
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (LOCK) {
                    // The listener is checked when the task runs on the main thread, not when the
                    // result was posted.
                    if (VideoAdMainThreadListener.this.listener != null) {
                        VideoAdMainThreadListener.this.listener.onVideoAdLoaded(videoAd);
                    }
                }
            }
        });
    }

    @Override
    public final void onFailure(@NonNull final VideoAdError videoAdError) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (LOCK) {
                    if (VideoAdMainThreadListener.this.listener != null) {
                        VideoAdMainThreadListener.this.listener.onVideoAdFailedToLoad(videoAdError);
                    }
                }
            }
        });
    }
}
