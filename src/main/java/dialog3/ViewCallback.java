/*
 * Callback that DialogManagerImpl fires whenever it builds a NETWORK_ERROR view.
 */
package dialog3;

public interface ViewCallback {
    void onCloseClicked();
}
