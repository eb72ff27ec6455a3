/*
 * Single-method callback that receives one primitive int value.
 */
package app.network;

public interface IntCallback {
    void onValue(int value);
}
