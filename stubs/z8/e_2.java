// Stands in for the consent SDK's FormError (User Messaging Platform, not rebuilt here).
package z8;

public class e_2 {

    private final String message;

    public e_2(String message) {
        this.message = message;
    }

    /**
     * getMessage
     */
    public String a() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
