/*
 * Keeps one eager instance that joins an icon link to a domain.
 */
package links;

/**
 * Makes a full address from an icon link: a link that is already an address stays, any other is
 * put after the domain.
 */
public class UrlBuilder {
    private static final UrlBuilder INSTANCE = new UrlBuilder();

    public static UrlBuilder getInstance() {
        return INSTANCE;
    }

    public String build(String link, String domain) {
        return link.startsWith("http") ? link : domain + link;
    }
}
