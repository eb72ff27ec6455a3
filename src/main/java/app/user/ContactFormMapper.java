/*
 * Callback run after a remote download has been handled, whether or not any data arrived.
 */
package app.user;

public interface ContactFormMapper {
    void onSuccess();
}
