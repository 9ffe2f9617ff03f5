/*
 * Keeps one reward video ad loaded and reports each viewing's outcome to the game through the
 * JavaScript bridge. load requests an ad and, on either the load or the cached callback, stores
 * it, marks it ready and attaches the interaction listener; a failed load records the error text
 * and retries after five seconds. show plays the ad and starts the next load at once, or, when
 * nothing is ready, reports the last load error. The listener turns the reward flag into a success
 * or cancel call when the ad closes.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.cocos.lib.GlobalObject;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AdCsjRewardVideo {

    public static Activity activity;

    private static TTAdNative adNativeLoader;
    private static AdSlot adslot;
    private static TTRewardVideoAd mTTRewardVideoAd;

    private static boolean isLoaded;
    private static boolean isRewardValid;
    /**
     * Message from the most recent failed load; it stays null until a load fails and is not
     * cleared by a later success.
     */
    private static String err;

    public static void init(){
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(AdCsjRewardVideo.activity);
        adslot = new AdSlot.Builder()
            .setCodeId("YOUR_REWARD_VIDEO_CODE_ID") 
            .setOrientation(1)
            .build();
        load();
    }

    // escapes text for use inside a single-quoted JavaScript string
    private static String escapeJs(String s) {
        // Backslashes are doubled first so the escapes added afterwards are not escaped again; for
        // example it's becomes it\'s. A null input becomes the text null through String.valueOf.
        return String.valueOf(s).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Called from the load and cached callbacks, so the ad has its listener as soon as show can
     * play it.
     */
    public static void initListeners(){
       mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener(){

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                // A reward video close also restarts the interstitial cooldown, so an interstitial
                // cannot show within 2000 ms after it.
                AdCsjInterstitial.time = new Date().getTime();
                
                // isRewardValid is read at close time: it is true only if onRewardArrived reported
                // a valid reward after show reset it, giving onSuccess; otherwise onCancel.
                CocosHelper.runOnGameThread(isRewardValid ? new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString("Ad.onSuccess()");
                    }
                } : new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString("Ad.onCancel()");
                    }
                });
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                         CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                                     // The message sent is err, saved by the last failed load;
                                     // this callback does not change it.
                                     CocosJavascriptJavaBridge.evalString("Ad.onError('" + escapeJs(err) + "')");
                    }
                });    
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name, int code, String message) {

            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardArrived(boolean rewardValid, int rewardType, Bundle extraInfo) {
                Log.i("AD_CSJ", "RewardVideo 获得奖励");
                // Overwrites rather than combines the flag, so a later call with false would turn
                // a close into a cancel.
                isRewardValid = rewardValid;
            }


        });
    }

    public static void load(){
        isLoaded = false;
        adNativeLoader.loadRewardVideoAd(adslot, new TTAdNative.RewardVideoAdListener(){
            @Override
            public void onError(int code, String message) {

                err = message;
                Log.i("AD_CSJ", "RewardVideo 载入失败. " + message);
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
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mTTRewardVideoAd = ad;
                isLoaded = true;
                initListeners();
                Log.i("AD_CSJ", "RewardVideo 载入成功");
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                mTTRewardVideoAd = ad;
                isLoaded = true;
                initListeners();
            }

        });
    }

    public static void show(){
        if(!isLoaded){

            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString("Ad.onError('" + escapeJs(err) + "')");
                }
            });
            return;
        }
        // Reset before each playback so a reward from an earlier viewing cannot make this close
        // report success.
        isRewardValid = false;
        try{
             mTTRewardVideoAd.showRewardVideoAd(activity);
        }catch(Exception e){
            Log.e("AD_CSJ", "RewardVideo.show 异常 " + e.getMessage());
        }
       
        // The next load starts even if showing threw, and it clears isLoaded until the new ad
        // arrives.
        load();
    }

}
