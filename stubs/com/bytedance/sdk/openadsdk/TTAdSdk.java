// Stand-in for the ad SDK (not rebuilt): start answers later on the main looper, success when the
// config names an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static TTAdConfig config;

    /**
     * Only stores the config. Unlike the real SDK, no setup is done here.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config != null && config.appId != null && !config.appId.isEmpty()) {
                callback.success();
            } else {
                callback.fail(4000, "no app id");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
