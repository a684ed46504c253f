// Stands in for the Play services Task that remote config's fetch-and-activate returns; only finished, successful tasks exist here.
package r7;

/**
 * A task that has already finished successfully.
 */
public class Task<T> {

    /**
     * Called once the task has finished, with the task.
     */
    public interface OnComplete<T> {
        void onComplete(Task<T> task);
    }

    /**
     * Called if the task failed, with the failure.
     */
    public interface OnFailure {
        void onFailure(Exception e);
    }

    /**
     * isSuccessful: always true.
     */
    public boolean q() {
        return true;
    }

    /**
     * addOnCompleteListener: the task is finished, so the listener is called at once.
     */
    public Task<T> c(OnComplete<T> listener) {
        listener.onComplete(this);
        return this;
    }

    /**
     * addOnFailureListener: the task succeeded, so the listener is never called.
     */
    public Task<T> e(OnFailure listener) {
        return this;
    }
}
