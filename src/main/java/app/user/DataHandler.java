/*
 * Key-addressed reads and writes of data, with a pending-check and a flush.
 */
package app.user;

import java.util.List;

public interface DataHandler {
    boolean hasPending(List keys);

    Object read(String key);

    void write(TypedValue2 value, String key);

    void flush();
}
