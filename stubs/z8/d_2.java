// Stands in for the consent SDK's ConsentRequestParameters (User Messaging Platform, not rebuilt here); it holds no parameters.
package z8;

public class d_2 {

    /**
     * The parameters builder.
     */
    public static class a_2 {

        /**
         * build
         */
        public d_2 a() {
            return new d_2();
        }
    }
}
