package app.feed2;

import app.request.TaskHandle;

import app.download.ResponseJoiner;

import java.util.List;

/**
 * Registers payload listeners for a task handle, singly or for a list of sports joined by one
 * joiner.
 */
public interface ResponseCallback {

    void register(TaskHandle handle, PayloadListener payloadListener);

    void registerAll(TaskHandle handle, List sports, ResponseJoiner responseJoiner,
                     PayloadListener payloadListener);
}
