/*
 * Extends Message with headers and the snapshot and recovery flags given at construction;
 * setPriority writes the inherited sequence field and setMaxRetries the inherited epoch field.
 */
package app.protocol;

import java.util.List;
import java.util.Map;

public final class PublishMessage extends Message {
    public PublishMessage(String subject, String content, List fields, String epoch, Map headers, boolean snapshot, boolean historyCache) {
        super(subject, content, fields, null);
        this.headers = headers;
        this.snapshot = snapshot;
        recovery = historyCache;
    }

    public final void setPriority(int p) {
        sequence = p;
    }

    public final void setMaxRetries(int g) {
        this.epoch = g;
    }

}
