// Stand-in for the ad SDK (not rebuilt): a load answers later on the main looper, with an error
// when the device has no connected network, else with a new ad, whose video is cached a second
// later.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads here send no request and read nothing from the AdSlot, unlike the real SDK, which fetches
 * an ad for the slot's code id; the cached callbacks follow a fixed one-second delay rather than a
 * real video download.
 */
public class TTAdNative {
    static final long CACHE_MILLIS = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTRewardVideoAd ad = new TTRewardVideoAd();
        answer(listener, () -> listener.onRewardVideoAdLoad(ad), () -> {
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        answer(listener, () -> listener.onFullScreenVideoAdLoad(ad), () -> {
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    private void answer(ErrorListener listener, Runnable loaded, Runnable cached) {
        handler.post(() -> {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onError(-2, "network unavailable");
            } else {
                loaded.run();
                handler.postDelayed(cached, CACHE_MILLIS);
            }
        });
    }

    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
