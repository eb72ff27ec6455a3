/*
 * Exposes a single untyped payload object through getPayload.
 */
package app.navigation2;

public interface PayloadHolder {
    Object getPayload();
}
