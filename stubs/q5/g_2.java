// Stands in for the Mobile Ads SDK's AdSize (not rebuilt here); no banner is ever drawn, so it holds no size.
package q5;

import android.content.Context;

public class g_2 {

    /**
     * getCurrentOrientationAnchoredAdaptiveBannerAdSize
     */
    public static g_2 a(Context context, int widthDp) {
        return new g_2();
    }
}
