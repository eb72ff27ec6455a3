/*
 * Contract for a handle that can be connected, closed and asked whether it is open.
 */
package app.sidemenu;

public interface ResourceHandle {
    void connect();

    void close();

    boolean isOpen();
}
