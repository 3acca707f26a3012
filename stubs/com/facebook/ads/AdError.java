// Stand-in for the Audience Network SDK: a failed load, handed to NativeAdListener.onError.
package com.facebook.ads;

public class AdError {
}
