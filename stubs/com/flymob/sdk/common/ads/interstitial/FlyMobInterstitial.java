// Stand-in for the FlyMob SDK's interstitial: there is no ad network here, so a load answers failed,
// later on the main looper, unless a test sets sAdServed.
package com.flymob.sdk.common.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.flymob.sdk.common.ads.FailResponse;

import java.util.ArrayList;
import java.util.List;

public class FlyMobInterstitial {
    /** Set by tests only: loads answer loaded instead of failed. */
    public static boolean sAdServed;

    private final int mZoneId;
    private final List<IFlyMobInterstitialListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mLoaded;

    public FlyMobInterstitial(final Context context, final int zoneId) {
        mZoneId = zoneId;
    }

    public void addListener(final IFlyMobInterstitialListener listener) {
        mListeners.add(listener);
    }

    public void load() {
        mHandler.post(() -> {
            mLoaded = sAdServed;
            for (final IFlyMobInterstitialListener listener : new ArrayList<>(mListeners)) {
                if (mLoaded) {
                    listener.loaded(this);
                } else {
                    listener.failed(this, new FailResponse("No ad served for zone " + mZoneId));
                }
            }
        });
    }

    public boolean isLoaded() { return mLoaded; }

    public void show() {
        mLoaded = false;
        for (final IFlyMobInterstitialListener listener : new ArrayList<>(mListeners)) {
            listener.shown(this);
        }
    }

    public void onDestroy() {
        mListeners.clear();
        mHandler.removeCallbacksAndMessages(null);
    }
}
