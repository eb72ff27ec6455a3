/*
 * Receives Long or String values, each tagged with an int index.
 */
package app.bridge;

public interface ValueListener {
    void onLongValue(int paramInt, Long paramLong);

    void onStringValue(int paramInt, String paramString);
}
