// Stands in for the consent SDK's UserMessagingPlatform (not rebuilt here): consent is not required and there is no form to load.
package z8;

import android.content.Context;

public final class f_2 {

    private static final c_2 CONSENT_INFORMATION = new c_2();

    public interface OnFormLoaded {
        void onLoaded(b_2 consentForm);
    }

    public interface OnFormLoadFailed {
        void onFailed(e_2 formError);
    }

    private f_2() {
    }

    /**
     * getConsentInformation
     */
    public static c_2 a(Context context) {
        return CONSENT_INFORMATION;
    }

    /**
     * loadConsentForm: there is no form, so the load fails at once.
     */
    public static void b(Context context, OnFormLoaded onLoaded, OnFormLoadFailed onFailed) {
        onFailed.onFailed(new e_2("No consent form is available."));
    }
}
