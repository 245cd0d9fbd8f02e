// Stand-in for the AdMob client's AdListener (Google Mobile Ads): not served by any registry here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
