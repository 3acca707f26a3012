// Stand-in for the Google Mobile Ads SDK: a full-screen ad that only logs its load and show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd " + adUnitId);
    }

    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
