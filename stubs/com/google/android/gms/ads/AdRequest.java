// Stand-in for Google Mobile Ads' AdRequest: the devices that get test ads.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private final Set<String> mTestDevices;

    private AdRequest(final Set<String> testDevices) {
        mTestDevices = testDevices;
    }

    public static class Builder {
        private final Set<String> mTestDevices = new HashSet<>();

        public Builder addTestDevice(final String deviceId) {
            mTestDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(mTestDevices);
        }
    }
}
