// Stand-in for the FlyMob SDK's FailResponse: why an ad was not served.
package com.flymob.sdk.common.ads;

public class FailResponse {
    private final String mResponseString;

    public FailResponse(final String pResponseString) {
        mResponseString = pResponseString;
    }

    public String getResponseString() { return mResponseString; }
}
