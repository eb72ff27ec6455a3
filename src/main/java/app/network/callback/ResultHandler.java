/*
 * Receives the outcome of an ImageBinder call as a failure detail or a payload, and answers
 * whether a given attempt should be retried.
 */
package app.network.callback;

import viewcomponent.ImageBinder;

import app.cp.ui.Payload;

public interface ResultHandler {
    void onFailure(ImageBinder call, String detail);
    void onSuccess(ImageBinder call, Payload payload);
    boolean shouldRetry(ImageBinder call, int attempt);
}
