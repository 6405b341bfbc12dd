// Stand-in for the Google Mobile Ads service, which is not served here and is not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    /** There is no service to start, so initialization completes at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before returning; the library calls back later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
