// Stand-in for the ad SDK (not rebuilt): a video ad's screen is a plain Dialog on the activity;
// the video ends after a fixed time on the main looper's clock, and the player may close the
// screen before that.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

abstract class VideoAd<L extends VideoAd.Listener> {
    static final long VIDEO_MILLIS = 5000;

    L listener;
    private boolean complete;

    /** Called when the video has played to its end. */
    void completed() {
    }

    void play(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            complete = true;
            listener.onVideoComplete();
            completed();
        };
        Dialog screen = new Dialog(activity);
        screen.setOnDismissListener(dialog -> {
            handler.removeCallbacks(end);
            if (!complete) {
                listener.onSkippedVideo();
            }
            listener.onAdClose();
        });
        screen.show();
        listener.onAdShow();
        handler.postDelayed(end, VIDEO_MILLIS);
    }

    interface Listener {
        void onAdShow();

        /**
         * Never called by this stub. The real SDK calls it when the ad's bar is tapped.
         */
        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
