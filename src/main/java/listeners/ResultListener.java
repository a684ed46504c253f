/*
 * Renames StatusListener's two callbacks for the screens and holds one flag that lets the first of
 * them through.
 */
package listeners;

import callbacks.StatusListener;

/**
 * A StatusListener under the names the screens implement: onFailure goes to onError and
 * onComplete to onSuccess. A gated action answers once: the host may report a status more than
 * once for one request (the ad load's own failure and "empty"), and only the first one is passed on.
 */
public abstract class ResultListener implements StatusListener {
    /**
     * Set by whichever callback comes first and never cleared. A failure after a success is
     * dropped, a success after a failure is dropped, and one instance answers one request only.
     */
    private boolean answered;

    public abstract void onError(String msg);

    public abstract void onSuccess(Object obj);

    @Override
    public void onFailure(String msg) {
        if (answered) return;
        answered = true;
        onError(msg);
    }

    @Override
    public void onComplete(Object obj) {
        if (answered) return;
        answered = true;
        onSuccess(obj);
    }
}
