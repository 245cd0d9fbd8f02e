/*
 * Keeps one interstitial ad for the whole process. onCreate stores the application in a static
 * field, builds the ad with its unit ID from resources and, unless the isWeed boolean is set,
 * loads the first ad. Each close loads the next ad, so a later ShowInterstitial call finds a
 * loaded ad when one is ready and does nothing otherwise.
 */
package com.valrovan.launchertheme_bt;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyApplication extends Application {

    private static MyApplication singleton;
    private InterstitialAd interstitialAd;
    public MyApplication getInstance(){
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        singleton = this;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admobAppIDinter));
        // Reloads right after each close so the next show call has an ad to display.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestInterstitial();
            }
        });
        if(!getResources().getBoolean(R.bool.isWeed)) {
            requestInterstitial();
        }
    }

    /**
     * Marks three hashed device IDs as test devices, then loads into the shared ad.
     */
    public void requestInterstitial(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("0DBF7914C36684B5E25A020FF2A0EC0B")
                .addTestDevice("3931CB94B693A35C090AD78EC5670A3C")
                .build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Does nothing if no ad has finished loading yet.
     */
    public void ShowInterstitial(){
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }
}
