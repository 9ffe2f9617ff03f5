// Stand-in for the ad SDK (not rebuilt): the numbered slots that a Bridge call carries.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    float floatValue(int key);

    boolean booleanValue(int key);
}
