// Stand-in for the Google Mobile Ads client's AdRequest: an ad request with no targeting; no network.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
