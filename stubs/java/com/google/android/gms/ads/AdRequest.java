// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (a stand-in, not the SDK):
// a request without options.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
