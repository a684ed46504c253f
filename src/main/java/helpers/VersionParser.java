/*
 * Keeps one eager instance and reads version text with Double.parseDouble.
 */
package helpers;

/**
 * Reads a version number from its text; anything that is not a number gives 0.
 */
public class VersionParser {
    private static final VersionParser INSTANCE = new VersionParser();

    public static VersionParser getInstance() {
        return INSTANCE;
    }

    /**
     * parseDouble trims surrounding whitespace and accepts forms such as "1.5" or "2e3". Null
     * throws NullPointerException, which is caught here too.
     */
    public double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
