package app.http;

import stream.BufferedSource;

/**
 * Subclasses expose the body as a BufferedSource.
 */
public abstract class ResponseBody {
    public abstract BufferedSource getSource();
}
