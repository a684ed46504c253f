// Stands in for the Mobile Ads SDK's AdRequest (not rebuilt here); it holds nothing.
package q5;

public class f_2 {

    /**
     * The request builder.
     */
    public static class a_2 {

        /**
         * build
         */
        public f_2 c() {
            return new f_2();
        }
    }
}
