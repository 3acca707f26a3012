// Stand-in for the Audience Network SDK: a full-screen ad that only logs its load and show.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("InterstitialAd", "loadAd " + placementId);
    }

    public boolean show() {
        Log.i("InterstitialAd", "show " + placementId);
        return true;
    }
}
