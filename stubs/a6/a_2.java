// Stands in for the Mobile Ads SDK's InterstitialAd (not rebuilt here): every load answers "no fill", so no ad exists or is shown.
package a6;

import android.app.Activity;
import android.content.Context;

import q5.f_2;
import q5.k_2;
import q5.l_2;

public abstract class a_2 {

    /**
     * load: there is no ad to give, so the callback hears "no fill" at once.
     */
    public static void b(Context context, String adUnitId, f_2 request, b_2 callback) {
        callback.a(new l_2("No fill."));
    }

    /**
     * setFullScreenContentCallback
     */
    public abstract void c(k_2 callback);

    /**
     * show
     */
    public abstract void e(Activity activity);
}
