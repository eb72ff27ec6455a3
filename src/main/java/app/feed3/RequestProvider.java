/*
 * Produces the TaskHandle that describes a request, once per call.
 */
package app.feed3;

import app.request.TaskHandle;

public interface RequestProvider {
    TaskHandle createRequest();
}
