// Stand-in for the Google Mobile Ads service, which is not served here and is not rebuilt.
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the library's status interface.
 */
public class InitializationStatus {
}
