/* Stand-in for the mobile ads SDK: an ad request (no targeting, ads load locally). */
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
