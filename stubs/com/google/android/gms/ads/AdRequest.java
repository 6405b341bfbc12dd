// Stand-in for the Google Mobile Ads service, which is not served here and is not rebuilt.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * No options here, unlike the library's builder.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
