/*
 * Declares a logger with separate callbacks for success messages and error messages.
 */
package app.executor2;

public interface Logger2 {
    void onSuccess(String message);

    void onError(String message);
}
