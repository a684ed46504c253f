// Stands in for the Mobile Ads SDK's FullScreenContentCallback (not rebuilt here); no ad is ever shown, so nothing calls it.
package q5;

public abstract class k_2 {

    /**
     * onAdDismissedFullScreenContent
     */
    public void b() {
    }

    /**
     * onAdFailedToShowFullScreenContent
     */
    public void c(a_2 adError) {
    }
}
