/*
 * Delivers one load result, with the error type left to each caller.
 */
package callbacks;

/**
 * Receives the result of a data load: onSuccess with the data, or onError with the failure.
 */
public interface DataCallback<T, E> {

    void onSuccess(T datum);

    void onError(E e);
}
