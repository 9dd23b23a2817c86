/*
 * Stand-in for the ad service's full-screen ad: loading it shows nothing.
 */
package com.google.android.gms.ads;

public class InterstitialAd {

    public void loadAd(AdRequest request) {
    }
}
