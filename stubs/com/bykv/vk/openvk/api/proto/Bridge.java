// Stand-in for the ad SDK (not rebuilt): the calls that the SDK and the app pass to each other.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet set, Class<T> type);

    ValueSet values();
}
