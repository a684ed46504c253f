// Stands in for the consent SDK's UserMessagingPlatform (not rebuilt here): consent is not required and there is no form to load.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {

    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /**
     * There is no form, so the load fails at once.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onLoaded,
            OnConsentFormLoadFailureListener onFailed) {
        // Fails synchronously every time and never calls onLoaded, where the SDK loads a form and
        // calls back later.
        onFailed.onConsentFormLoadFailure(new FormError("No consent form is available."));
    }
}
