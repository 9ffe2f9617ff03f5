/*
 * Checks three bridges, each built around an app listener, by calling them the way the SDK does:
 * an id, a ValueSet of arguments and the wanted result type. Each recorded callback appends to
 * heard, and each test ends by comparing that whole list, so routing and argument order are
 * checked together. Each test also checks that a bridge built on a null listener returns null for
 * a routed id rather than throwing. Robolectric is needed so that a real View can be created.
 */
package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.f.dq.dq.q_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
    /** The SDK's side of a call: the values in slots 0, 1, ... */
    private static ValueSet slots(Object... values) {
        // Each read indexes the array directly. A missing slot throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException. Because
        // floatValue needs a boxed Float, pass 320f, not 320.
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                return type.cast(values[key]);
            }

            @Override
            public float floatValue(int key) {
                return (Float) values[key];
            }

            @Override
            public boolean booleanValue(int key) {
                return (Boolean) values[key];
            }
        };
    }

    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<Object> heard = new ArrayList<>();
    private final View view = new View(RuntimeEnvironment.getApplication());
    /**
     * Passed as the ad slot. The assertions expect each listener to receive a q_2 for it, so only
     * the ad's class is recorded.
     */
    private final Bridge adBridge = new dq(null);

    @Test
    public void interactionReachesListenerWithWrappedAd() {
        Bridge bridge = new dq(new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View v, TTNativeAd ad) {
                heard.addAll(List.of("click", v, ad.getClass()));
            }

            @Override
            public void onAdCreativeClick(View v, TTNativeAd ad) {
                heard.addAll(List.of("creative", v, ad.getClass()));
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                heard.addAll(List.of("show", ad.getClass()));
            }
        });
        // The expected list holds click, creative and show, so ids 141101, 141102 and 141103 must
        // reach those three callbacks. Id 141104 must add nothing to heard.
        assertNull(bridge.call(141101, slots(view, adBridge), Object.class));
        assertNull(bridge.call(141102, slots(view, adBridge), Object.class));
        assertNull(bridge.call(141103, slots(adBridge), Object.class));
        assertNull(bridge.call(141104, slots(view, adBridge), Object.class));
        assertEquals(List.of("click", view, q_2.class, "creative", view, q_2.class, "show", q_2.class), heard);
        assertNull(new dq(null).call(141101, slots(view, adBridge), Object.class));
    }

    @Test
    public void renderSuccessPassesSlotsInOrder() {
        Bridge bridge = new ox((v, width, height, isExpress) -> {
            heard.add(v);
            heard.add(width);
            heard.add(height);
            heard.add(isExpress);
        });
        // Width and height go in as Float literals because slots unboxes with a Float cast. The
        // assertion below requires id 142102 to leave heard untouched.
        assertNull(bridge.call(142101, slots(view, 320f, 50f, true), Object.class));
        assertNull(bridge.call(142102, slots(view, 1f, 2f, false), Object.class));
        assertEquals(List.of(view, 320f, 50f, true), heard);
        assertNull(new ox(null).call(142101, slots(view, 320f, 50f, true), Object.class));
    }

    @Test
    public void easyPlayWidgetRoutesEachId() {
        JSONObject area = new JSONObject();
        JSONObject info = new JSONObject();
        Bridge bridge = new d_2(new TTNativeAd.EasyPlayWidgetListener() {
            @Override
            public void onInfo(JSONObject o) {
                heard.addAll(List.of("info", o));
            }

            @Override
            public JSONObject getEstimatedInteractionArea() {
                return area;
            }

            @Override
            public void onCanRenderSuccess(JSONObject o) {
                heard.addAll(List.of("success", o));
            }

            @Override
            public void onCanRenderFail(JSONObject o) {
                heard.addAll(List.of("fail", o));
            }

            @Override
            public void onClose() {
                heard.add("close");
            }
        });
        // Expected routing: 144101 to onInfo; 144102 returns the listener's own area object, which
        // assertSame checks by identity; 144103 to success, 144104 to fail, 144105 to close. Id
        // 144106 must record nothing.
        assertNull(bridge.call(144101, slots(info), Object.class));
        assertSame(area, bridge.call(144102, slots(), JSONObject.class));
        assertNull(bridge.call(144103, slots(info), Object.class));
        assertNull(bridge.call(144104, slots(info), Object.class));
        assertNull(bridge.call(144105, slots(), Object.class));
        assertNull(bridge.call(144106, slots(info), Object.class));
        assertEquals(List.of("info", info, "success", info, "fail", info, "close"), heard);
        // With no listener, even the id that otherwise returns an object must give null.
        assertNull(new d_2(null).call(144102, slots(), JSONObject.class));
    }
}
