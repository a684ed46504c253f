// Stands in for the Mobile Ads SDK's AdRequest (not rebuilt here); it holds nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The SDK's builder also has setters such as addKeyword; here only build exists.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
