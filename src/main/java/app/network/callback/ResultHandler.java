package app.network.callback;

import calls.Call;

import app.cp.ui.Payload;

/**
 * shouldRetry receives the attempt number so implementations can cap retries.
 */
public interface ResultHandler {
    void onFailure(Call call, String detail);
    void onSuccess(Call call, Payload payload);
    boolean shouldRetry(Call call, int attempt);
}
