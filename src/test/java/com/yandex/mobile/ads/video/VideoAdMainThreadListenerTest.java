/*
 * Checks under Robolectric that VideoAdMainThreadListener accepts results from a worker thread but
 * delivers them to its listener only when the main looper runs. Each case calls it from a joined
 * background thread, drains the main looper with idle(), then compares the Recorder's ordered log.
 */
package com.yandex.mobile.ads.video;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.yandex.mobile.ads.impl.VideoAd;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoAdMainThreadListenerTest {
    final VideoAdMainThreadListener main = new VideoAdMainThreadListener();
    final Recorder recorder = new Recorder();
    final VideoAd result = new VideoAd();
    final VideoAdError error = new VideoAdError();

    {
        main.setListener(recorder);
    }

    static class Recorder extends ArrayList<Object> implements VideoAdLoader.OnVideoAdLoadedListener {
        public void onVideoAdLoaded(VideoAd videoAd) {
            add(videoAd);
        }

        public void onVideoAdFailedToLoad(VideoAdError videoAdError) {
            add(videoAdError);
        }
    }

    /**
     * Joining ensures the calls have finished, leaving only main-thread delivery pending.
     */
    void request(Runnable job) throws Exception {
        Thread thread = new Thread(job);
        thread.start();
        thread.join();
    }

    void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void resultsReachListenerOnMainThread() throws Exception {
        // A success payload that is not a VideoAd throws on the calling thread and is never
        // delivered.
        assertThrows(ClassCastException.class, () -> main.onSuccess(error));
        request(() -> {
            main.onSuccess(result);
            main.onFailure(error);
        });
        // Nothing arrives until the main looper runs.
        assertTrue(recorder.isEmpty());
        idle();
        assertEquals(asList(result, error), recorder);
    }

    @Test
    public void cancelDropsOnlyQueuedResults() throws Exception {
        request(() -> main.onSuccess(result));
        // Drops the success queued before this call; the failure queued after it still arrives.
        main.cancel();
        request(() -> main.onFailure(error));
        idle();
        assertEquals(asList(error), recorder);
    }

    @Test
    public void clearedListenerGetsNothingStillQueued() throws Exception {
        request(() -> main.onFailure(error));
        // The failure is already queued, yet it must not reach the removed listener.
        main.setListener(null);
        idle();
        assertTrue(recorder.isEmpty());
    }
}
