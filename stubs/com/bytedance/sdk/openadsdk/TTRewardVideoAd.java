// Stand-in for the ad SDK (not rebuilt): a rewarded video, whose reward arrives when it has played
// to its end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd extends VideoAd<TTRewardVideoAd.RewardAdInteractionListener> {
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            listener.onVideoError();
        } else {
            play(activity);
        }
    }

    @Override
    void completed() {
        // The reward values here are fixed. The real SDK reports the amount and name set for the
        // ad unit.
        listener.onRewardVerify(true, 1, "reward", 0, "");
        listener.onRewardArrived(true, 0, new Bundle());
    }

    public interface RewardAdInteractionListener extends VideoAd.Listener {
        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String name, int code, String message);

        void onRewardArrived(boolean rewardValid, int rewardType, Bundle extraInfo);
    }
}
