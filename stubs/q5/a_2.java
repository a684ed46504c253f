// Stands in for the Mobile Ads SDK's AdError (not rebuilt here).
package q5;

public class a_2 {

    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    /**
     * getMessage
     */
    public String c() {
        return message;
    }
}
