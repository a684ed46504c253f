// Stands in for the consent SDK's ConsentInformation (User Messaging Platform, not rebuilt here): consent is not required and there is no form.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    public interface ConsentStatus {
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /**
     * There is no form.
     */
    public boolean isConsentFormAvailable() {
        return false;
    }

    /**
     * Nothing to ask, so it succeeds at once.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Calls onSuccess synchronously and never onFailure, where the SDK fetches the status over
        // the network.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /**
     * Consent is not required.
     */
    public int getConsentStatus() {
        return ConsentStatus.NOT_REQUIRED;
    }
}
