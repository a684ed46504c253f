/*
 * Gives the caller a single object for both outcomes of an action.
 */
package callbacks;

/**
 * Told how a gated action went: onFailure with a status text, onComplete with a result.
 */
public interface StatusListener {

    void onFailure(String msg);

    void onComplete(Object obj);
}
