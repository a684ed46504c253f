// Stands in for the Mobile Ads SDK's LoadAdError (not rebuilt here): the error an ad load answers with.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /**
     * Takes only a message; the SDK's LoadAdError also carries a code, domain and response info.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
