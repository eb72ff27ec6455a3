/*
 * Callback that receives a result object tagged with its request type string.
 */
package app.protocol;

public interface ResultHandler {
    void onResult(String requestType, Object result);
}
