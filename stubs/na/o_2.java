// Stands in for FirebaseRemoteConfigSettings (firebase-config is not served); it holds no settings.
package na;

public class o_2 {

    /**
     * The settings builder.
     */
    public static class b_2 {

        /**
         * build
         */
        public o_2 c() {
            return new o_2();
        }
    }
}
