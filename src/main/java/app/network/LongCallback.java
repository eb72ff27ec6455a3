/*
 * Single-method callback that receives one primitive long value.
 */
package app.network;

public interface LongCallback {
    void onValue(long value);
}
