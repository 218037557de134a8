// Stand-in for Google Mobile Ads' AdRequest: the stand-in interstitial serves every request, so it keeps nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static class Builder {
        /**
         * Ignores the id; Google's builder registers a test device.
         */
        public Builder addTestDevice(final String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
