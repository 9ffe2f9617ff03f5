// Stand-in for the ad SDK (not rebuilt): a full-screen video.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd extends VideoAd<TTFullScreenVideoAd.FullScreenVideoAdInteractionListener> {
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        play(activity);
    }

    public interface FullScreenVideoAdInteractionListener extends VideoAd.Listener {
    }
}
