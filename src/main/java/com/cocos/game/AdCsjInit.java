/*
 * Starts the ad SDK for an activity with a fixed app id, no mediation and a single process, and
 * once the start callback reports success creates the reward video and interstitial loaders, which
 * begin loading at once.
 */
package com.cocos.game;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdCsjInit {
    public static Activity activity;

    public static void init(Activity a) {
        String appId = "YOUR_APP_ID";
        TTAdConfig config = new TTAdConfig.Builder()
        .appId(appId)
        .debug(false)
        .useMediation(false)
        .supportMultiProcess(false)
        .build();
        TTAdSdk.init(a,config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                Log.d("AD_CSJ", "初始化SDK失败");
            }

            @Override
            public void success() {
                Log.d("AD_CSJ", "初始化SDK成功");
                AdCsjRewardVideo.init();
                AdCsjInterstitial.init();
            }
        });

        // Both ad classes pass their activity field to createAdNative inside init, which runs from
        // the success callback.
        AdCsjInterstitial.activity = a;
        AdCsjRewardVideo.activity = a;
    }
    
}
