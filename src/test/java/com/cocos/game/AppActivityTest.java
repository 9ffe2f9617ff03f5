/*
 * Launches the real activity under Robolectric on the stub SDK and engine classes. Only the main
 * looper's clock moves, through idleFor, so every load answer, cache callback and video end
 * happens at a known looper time. What the game is told is read back from log lines tagged
 * evalString, and SDK progress from lines tagged AD_CSJ. AdCsjInterstitial.time is static, so
 * @Before zeroes it for every test.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each test starts the app as a user does; the game's side is read from the log. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the last load error outlives a test
public class AppActivityTest {
    /** Starts the app and waits until both first ads are cached. */
    private static AppActivity start() {
        // setup() runs onCreate. The stub SDK answers loads by posting to the main looper and
        // reports a video cached 1000 ms after its load answers, so one second of looper time
        // brings loads requested at start to cached.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idleFor(1);
        return activity;
    }

    private static void idleFor(int seconds) {
        // Runs every main-looper task due within the given time, moving the looper clock but not
        // real time. idleFor(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void close(Dialog screen) {
        // dismiss() delivers the dismiss listener through a posted message. idleFor(0) is
        // therefore needed for the close callbacks, and for anything they post to the game thread,
        // to run.
        screen.dismiss();
        idleFor(0);
    }

    private static List<String> gameWasTold() {
        List<String> scripts = new ArrayList<>();
        // ShadowLog keeps every line logged during the test, and the stub evalString logs each
        // script under this tag in call order.
        ShadowLog.getLogsForTag("evalString").forEach(item -> scripts.add(item.msg));
        return scripts;
    }

    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("AD_CSJ").stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Before
    public void noAdClosedYet() {
        // time is static, so without this a value left by one test would carry into the next.
        AdCsjInterstitial.time = 0;
    }

    @Test
    public void startsSdkAndLoadsBothAds() {
        ShadowLog.stream = System.out;
        start();
        assertTrue(logged("初始化SDK成功"));
        assertTrue(logged("RewardVideo 载入成功"));
        assertTrue(logged("InterstitialFull onFullScreenVideoCached"));
    }

    @Test
    public void fullScreenTellsGameOfEachClose() {
        start();
        AdCsjInterstitial.show();
        Dialog watched = ShadowDialog.getLatestDialog();
        // Five seconds covers the stub's 5000 ms video, so this first screen plays to its end
        // before it is closed.
        idleFor(5);
        close(watched);
        AdCsjInterstitial.show();
        // The latest dialog is still the closed one, so this show is expected to open no new
        // screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After time is lowered by 2000, the next show is expected to open a screen again.
        AdCsjInterstitial.time -= 2000;
        AdCsjInterstitial.show();
        close(ShadowDialog.getLatestDialog());
        AdCsjInterstitial.time -= 2000;
        AdCsjInterstitial.show(); // the next ad has loaded but is not cached yet
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Two screens were shown and closed, giving two close scripts. The shows that opened
        // nothing tell the game nothing.
        assertEquals(List.of("Ad.interstitial_onClose()", "Ad.interstitial_onClose()"), gameWasTold());
    }

    @Test
    public void rewardedShownBeforeCachedTellsGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // idleFor(0) runs the start and load answers but not the cache callbacks, which are 1000
        // ms later. show is therefore called on a loaded video that is not yet cached.
        idleFor(0);
        AdCsjRewardVideo.show();
        // Closing at once, before the 5000 ms end, makes the stub report a skipped video.
        close(ShadowDialog.getLatestDialog());
        assertEquals(List.of("Ad.onCancel()"), gameWasTold());
    }

    @Test
    public void rewardedSucceedsOnlyWhenWatchedToTheEnd() {
        start();
        AdCsjRewardVideo.show();
        Dialog watched = ShadowDialog.getLatestDialog();
        // Five seconds reaches the stub's 5000 ms end, so the reward is verified before the close.
        // The second video is closed at once and counts as skipped.
        idleFor(5);
        close(watched);
        AdCsjRewardVideo.show();
        close(ShadowDialog.getLatestDialog());
        // With the interstitial's time zeroed, no full-screen screen is expected to open here.
        AdCsjInterstitial.show();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("Ad.onSuccess()", "Ad.onCancel()"), gameWasTold());
    }

    @Test
    public void rewardedShownWhileLoadingReportsError() {
        start();
        AdCsjRewardVideo.show();
        // The second show comes straight after the first, with no looper time between them. The
        // game is expected to hear a single onError carrying the text null, and nothing from the
        // first screen, which stays open.
        AdCsjRewardVideo.show();
        idleFor(0);
        assertEquals(List.of("Ad.onError('null')"), gameWasTold());
    }

    @Test
    public void rewardedWithoutNetworkReportsErrorAndRetries() throws InterruptedException {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so the connected network can be restored after the first load has failed.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network, each stub load answers with its network unavailable error
        // instead of an ad.
        AppActivity activity = start();
        AdCsjRewardVideo.show();
        idleFor(0);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The test waits 5.5 s of real time, which idleFor does not pass. It then idles one looper
        // second so the load made after the network returns can answer and be cached.
        Thread.sleep(5500);
        idleFor(1);
        AdCsjRewardVideo.show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleFor(1);
        // Once the activity is finishing, the stub's showRewardVideoAd calls onVideoError instead
        // of playing. The game is expected to hear the same error text as the failed load.
        activity.finish();
        AdCsjRewardVideo.show();
        idleFor(0);
        String error = "Ad.onError('network unavailable')";
        assertEquals(List.of(error, error), gameWasTold());
    }
}
