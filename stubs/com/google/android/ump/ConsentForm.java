// Stands in for the consent SDK's ConsentForm (User Messaging Platform, not rebuilt here); no form exists in this stand-in.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    /**
     * Called when the form is closed, with the error if there was one.
     */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
