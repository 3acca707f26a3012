// Stand-in for the Audience Network SDK: with only test fills here, test devices change nothing.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
