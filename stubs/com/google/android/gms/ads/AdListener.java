/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: the callbacks that
 * AdView and InterstitialAd of this folder call. Not the real SDK.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * The real AdListener also has onAdFailedToLoad and onAdOpened.
     */
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
