/*
 * Stand-in for the ad service's MobileAds, which cannot be had here: it keeps the app's calls
 * compiling and running, and contacts no ad server.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
