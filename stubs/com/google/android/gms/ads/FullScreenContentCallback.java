// Stands in for the Mobile Ads SDK's FullScreenContentCallback (not rebuilt here); no ad is ever shown, so nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /**
     * The SDK also has onAdShowedFullScreenContent, onAdImpression and onAdClicked; only these two
     * exist here.
     */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
