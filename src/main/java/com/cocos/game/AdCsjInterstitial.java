/*
 * Keeps one full-screen video ad ready for the game: init builds the ad slot and loader and starts
 * a load, the cached callback marks the ad ready, and show plays it, then immediately requests the
 * next one. A failed load retries itself after five seconds, so loading repeats until an ad is
 * cached. State lives in static fields shared with the other ad classes: the reward video sets
 * time on close, which also delays interstitials. Closing the ad calls the game's interstitial
 * close hook through the JavaScript bridge.
 */
package com.cocos.game;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.cocos.lib.GlobalObject;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AdCsjInterstitial {

    public static Activity activity;

    private static TTAdNative adNativeLoader;
    private static AdSlot adslot;
    private static TTFullScreenVideoAd mTTFullScreenVideoAd;
    /**
     * Set only by the cached callback, not by the load callback, so show waits until the video is
     * cached.
     */
    private static boolean isLoaded;

    /**
     * Millisecond timestamp of the last close of an interstitial or reward video; show refuses to
     * play within 2000 ms of it.
     */
    public static long time;

    public static void init(){
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(AdCsjInterstitial.activity);
        adslot = new AdSlot.Builder()
            .setCodeId("YOUR_INTERSTITIAL_CODE_ID") 
            .setOrientation(1)
            .setMediationAdSlot(    
                              new MediationAdSlot.Builder()
                .setMuted(true)
                .setVolume(0.7f)
                .setBidNotify(true)
                .build()
            )
            .build();
        load();
    }

    public static void load(){
        // Cleared while a request is in flight, so show does not show the previous ad again.
        isLoaded = false;
        adNativeLoader.loadFullScreenVideoAd(adslot, new TTAdNative.FullScreenVideoAdListener(){
            @Override
            public void onError(int code, String message) {
                Log.d("AD_CSJ", "InterstitialFull onError code = " + code + " msg = " + message);
                // retry loading after 5 seconds
                final Timer reconnectTimer = new Timer();
                TimerTask reconnectTask = new TimerTask() {
                    public void run() {
                        GlobalObject.runOnUiThread(() -> {
                            reloadAd();
                        });
                    }
                    private void reloadAd() {
                       load();
                    }
                };
                reconnectTimer.schedule(reconnectTask, 5000);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mTTFullScreenVideoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                Log.d("AD_CSJ", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = fullScreenVideoAd;
                isLoaded = true;
            }
        });
    }

    public static void show(){
        if(!isLoaded){
            return;
        }
        // Cooldown check: with a close recorded at 10,000 ms and show called at 11,500 ms, the
        // 1,500 ms gap is under 2000, so nothing is shown.
        if((new Date()).getTime() - time < 2000){ 
            return;
        }
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                Log.d("AD_CSJ", "InterstitialFull onAdClose");
                // A close records the cooldown time and tells the game, whether the video was
                // watched or skipped; the game's close hook is dispatched to the game thread.
                time = (new Date()).getTime();
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString("Ad.interstitial_onClose()");
                    }
                });
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
                Log.d("AD_CSJ", "InterstitialFull onSkippedVideo");
            }
        });
        mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
        Log.d("AD_CSJ", "InterstitialFull show");
        // Reloading right after showing clears isLoaded, so further show calls return until the
        // next ad is cached.
        load();
    }
}
