package app.feed3;

import requests.TaskHandle;

/**
 * Creates a new TaskHandle per load.
 */
public interface RequestProvider {
    TaskHandle createRequest();
}
