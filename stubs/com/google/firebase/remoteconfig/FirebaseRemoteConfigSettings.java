// Stands in for FirebaseRemoteConfigSettings (firebase-config is not served); it holds no settings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {

        /**
         * The SDK's builder also has setMinimumFetchIntervalInSeconds and
         * setFetchTimeoutInSeconds; here only build exists.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
