// Stands in for the consent SDK's ConsentForm (User Messaging Platform, not rebuilt here); no form exists in this stand-in.
package z8;

import android.app.Activity;

public interface b_2 {

    /**
     * Called when the form is closed, with the error if there was one.
     */
    interface OnDismissed {
        void onDismissed(e_2 formError);
    }

    /**
     * show
     */
    void a(Activity activity, OnDismissed listener);
}
