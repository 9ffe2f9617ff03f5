// Stand-in for the game engine (not rebuilt): the game thread is the main looper here.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {
    public static void runOnGameThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
