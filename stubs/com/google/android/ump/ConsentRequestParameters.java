// Stands in for the consent SDK's ConsentRequestParameters (User Messaging Platform, not rebuilt here); it holds no parameters.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {

        /**
         * The SDK's builder also has setters such as setTagForUnderAgeOfConsent; here only build
         * exists.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
