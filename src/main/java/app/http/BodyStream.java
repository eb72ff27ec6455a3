/*
 * Declares a byte-by-byte readable stream whose read may fail with IOException and whose close
 * declares no checked exception.
 */
package app.http;

import java.io.IOException;

public interface BodyStream {
    void close();

    int read() throws IOException;
}
