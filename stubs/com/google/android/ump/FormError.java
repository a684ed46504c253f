// Stands in for the consent SDK's FormError (User Messaging Platform, not rebuilt here).
package com.google.android.ump;

public class FormError {

    private final String message;

    /**
     * Takes only a message; the SDK's FormError also has an error code.
     */
    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
