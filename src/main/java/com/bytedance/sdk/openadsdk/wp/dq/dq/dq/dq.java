/*
 * Adapts an ad interaction listener to the Bridge interface: call switches on an integer id, pulls
 * a View and a nested Bridge out of the ValueSet by index, wraps that Bridge in a q_2 and passes
 * both to the listener's click, creative-click or show method.
 */
package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import valuesets.EmptyValueSets;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.f.dq.dq.q_2;

public class dq implements Bridge {
    private final TTNativeAd.AdInteractionListener listener;
    private ValueSet values;

    public dq(TTNativeAd.AdInteractionListener listener) {
        this.listener = listener;
        this.values = EmptyValueSets.EMPTY;
    }

    /**
     * Argument positions differ per id: the two click ids read the View at index 0 and the Bridge
     * at 1, while the show id reads its Bridge at 0. Every path returns null.
     */
    @Override
    public <T> T call(int id, ValueSet set, Class<T> type) {
        if (this.listener == null) {
        return null;
    } else {
            q_2 ad;
            View view;
            switch (id) {
                case 141101:
                    view = set.objectValue(0, View.class);
                    ad = new q_2(set.objectValue(1, Bridge.class));
                    this.listener.onAdClicked(view, ad);
                    break;
                case 141102:
                    view = set.objectValue(0, View.class);
                    ad = new q_2(set.objectValue(1, Bridge.class));
                    this.listener.onAdCreativeClick(view, ad);
                    break;
                case 141103:
                    ad = new q_2(set.objectValue(0, Bridge.class));
                    this.listener.onAdShow(ad);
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
