// Stand-in for the game engine (not rebuilt): the game's JavaScript is one log line that carries
// the script it is handed.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static void evalString(String js) {
        Log.i("evalString", js);
    }
}
