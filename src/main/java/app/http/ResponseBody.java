/*
 * Declares a response body that exposes its content as an okio BufferedSource.
 */
package app.http;

import okio.BufferedSource;

public abstract class ResponseBody {
    public abstract BufferedSource getSource();
}
