// Stand-in for Google Mobile Ads' InterstitialAd: with no Google ad servers here, a load answers loaded,
// later on the main looper, to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(final Context context) {
    }

    public void setAdUnitId(final String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() { return mAdUnitId; }

    public void setAdListener(final AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(final AdRequest adRequest) {
        mHandler.post(() -> {
            mLoaded = true;
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() { return mLoaded; }

    /**
     * Only clears the loaded flag; Google's InterstitialAd shows the ad full screen.
     */
    public void show() {
        mLoaded = false;
    }
}
