// Stands in for the Mobile Ads SDK's AdSize (not rebuilt here); no banner is ever drawn, so it holds no size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Ignores context and widthDp; the SDK derives a banner height from the width.
        return new AdSize();
    }
}
