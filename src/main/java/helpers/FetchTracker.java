/*
 * One shared flag starts false; markFetched sets it, and nothing here ever clears it.
 */
package helpers;

/**
 * Remembers that a remote config fetch has succeeded.
 */
public class FetchTracker {
    private static final FetchTracker INSTANCE = new FetchTracker();

    public boolean fetched;

    public static FetchTracker getInstance() {
        return INSTANCE;
    }

    public void markFetched() {
        fetched = true;
    }
}
