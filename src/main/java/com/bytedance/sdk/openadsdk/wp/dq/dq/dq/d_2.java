/*
 * Adapts an easy-play widget listener to the Bridge interface: call receives an integer id and a
 * ValueSet of arguments, switches on the id, reads any JSONObject argument from index 0 and
 * forwards it to the matching listener method.
 */
package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import valuesets.EmptyValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.json.JSONObject;

public class d_2 implements Bridge {
    private final TTNativeAd.EasyPlayWidgetListener listener;
    private ValueSet values;

    public d_2(TTNativeAd.EasyPlayWidgetListener listener) {
        this.listener = listener;
        this.values = EmptyValueSets.EMPTY;
    }

    /**
     * With a null listener every id returns null without reading the set. Only one id returns a
     * value, the listener's estimated interaction area cast unchecked to T; every other id,
     * including unknown ones, returns null.
     */
    @Override
    public <T> T call(int id, ValueSet set, Class<T> type) {
        if (this.listener == null) {
        return null;
    } else {
            switch (id) {
                case 144101:
                    JSONObject jo = set.objectValue(0, JSONObject.class);
                    this.listener.onInfo(jo);
                    break;
                case 144102:
                    return (T) this.listener.getEstimatedInteractionArea();
                case 144103:
                    jo = set.objectValue(0, JSONObject.class);
                    this.listener.onCanRenderSuccess(jo);
                    break;
                case 144104:
                    jo = set.objectValue(0, JSONObject.class);
                    this.listener.onCanRenderFail(jo);
                    break;
                case 144105:
                    this.listener.onClose();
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
