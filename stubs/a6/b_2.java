// Stands in for the Mobile Ads SDK's InterstitialAdLoadCallback (not rebuilt here).
package a6;

import q5.l_2;

public abstract class b_2 {

    /**
     * onAdFailedToLoad
     */
    public void a(l_2 loadAdError) {
    }

    /**
     * onAdLoaded
     */
    public void b(a_2 interstitialAd) {
    }
}
