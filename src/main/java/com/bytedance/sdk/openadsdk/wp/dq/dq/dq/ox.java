/*
 * Adapts an express render listener to the Bridge interface, forwarding a single id's
 * render-success arguments read from the ValueSet by position and ignoring all other ids.
 */
package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import valuesets.EmptyValueSets;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

public class ox implements Bridge {
    private final TTNativeAd.ExpressRenderListener listener;
    private ValueSet values;

    public ox(TTNativeAd.ExpressRenderListener listener) {
        this.listener = listener;
        this.values = EmptyValueSets.EMPTY;
    }

    @Override
    public <T> T call(int id, ValueSet set, Class<T> type) {
        if (this.listener == null) {
            return null;
        } else {
            // Arguments are read by fixed position: the View at 0, width and height as floats at 1
            // and 2, the express flag at 3; the method returns null whether or not the id matched.
            switch (id) {
                case 142101:
                    View view = set.objectValue(0, View.class);
                    float width = set.floatValue(1);
                    float height = set.floatValue(2);
                    boolean isExpress = set.booleanValue(3);
                    this.listener.onRenderSuccess(view, width, height, isExpress);
                    break;
                default:
            }
            return null;
        }
    }

    @Override
    public ValueSet values() {
        return this.values;
    }
}
