/*
 * Single-method callback; the result is an untyped Object that the receiver must cast.
 */
package unnamed;

/**
 * Receives the result of a load that ran off the main thread, on the main thread.
 */
public interface ResultCallback {
    void onResult(Object result);
}
