/*
 * Callback pair: onSuccess receives a result object, and onError receives the failing exception.
 */
package app.network;

public interface Callback2 {

    void onSuccess(Object extra);

    void onError(Exception error);

}
