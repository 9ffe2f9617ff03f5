/*
 * On creation, passes this activity to AdCsjInit.init after the usual Activity setup.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdCsjInit.init(this);
    }
}
