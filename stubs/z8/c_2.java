// Stands in for the consent SDK's ConsentInformation (User Messaging Platform, not rebuilt here): consent is not required and there is no form.
package z8;

import android.app.Activity;

public class c_2 {

    /**
     * ConsentStatus NOT_REQUIRED.
     */
    private static final int NOT_REQUIRED = 1;

    public interface OnUpdateSuccess {
        void onUpdated();
    }

    public interface OnUpdateFailure {
        void onFailed(e_2 formError);
    }

    /**
     * isConsentFormAvailable: there is no form.
     */
    public boolean a() {
        return false;
    }

    /**
     * requestConsentInfoUpdate: nothing to ask, so it succeeds at once.
     */
    public void b(Activity activity, d_2 parameters, OnUpdateSuccess onSuccess, OnUpdateFailure onFailure) {
        onSuccess.onUpdated();
    }

    /**
     * getConsentStatus: consent is not required.
     */
    public int c() {
        return NOT_REQUIRED;
    }
}
