/*
 * Serializable base for delivered messages. It holds a fixed subject, content, StringPair field
 * list and closure, plus mutable headers, a reply-to subject, epoch and sequence numbers, and
 * recovery and snapshot flags. getFields never returns null, and toString prints every part,
 * writing "null" for any missing string.
 */
package app.protocol;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class Message implements Serializable {
    public final String content;
    /**
     * A raw list expected to hold StringPair elements; getFields returns it through an unchecked
     * cast.
     */
    public final List fields;
    public final String subject;
    public final String closure;
    public Map headers;
    public String replyToSubject;
    public int epoch;
    public int sequence;
    public boolean recovery;
    public boolean snapshot;

    public Message(String subject, String content, List fields, String closure) {
        this.subject = subject;
        this.content = content;
        this.fields = fields;
        this.closure = closure;
    }

    public String getClosure() {
        return closure;
    }

    public String getContent() {
        return content;
    }

    public List<StringPair> getFields() {
        // A null list becomes an immutable empty list, so callers can iterate without a null
        // check. Otherwise the same list object is returned.
        return this.fields != null ? this.fields : Collections.emptyList();
    }

    public String getReplyToSubject() {
        return replyToSubject;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isSnapshot() {
        return this.snapshot;
    }

    public void setReplyToSubject(String value) {
        this.replyToSubject = value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("[");

        // Going through getFields makes a null field list print as "[]". Each StringPair adds its
        // own trailing space.
        builder.append("subject=")
                .append(subject != null ? subject : "null")
                .append(", content=")
                .append(content != null ? content : "null")
                .append(", replyToSubject=")
                .append(replyToSubject != null ? replyToSubject : "null")
                .append(", ")
                .append("fields={")
                .append(getFields().toString())
                .append("}")
                .append(", closure=")
                .append(closure != null ? closure : "null")
                .append(", snapshot=").append(snapshot)
                .append(", recovery=").append(recovery)
                .append(", seq=").append(sequence)
                .append(", epoch=").append(epoch)
                .append("]");

        return builder.toString();
    }
}
