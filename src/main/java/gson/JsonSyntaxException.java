package gson;

import com.google.gson.JsonParseException;

/**
 * A JsonParseException subtype. Each constructor only passes the message and cause up to it.
 */
public final class JsonSyntaxException
        extends JsonParseException {
    /**
     * Creates exception with the specified message and cause.
     *
     * @param msg the message describing the exception
     * @param cause the root exception that caused this exception to be thrown
     */
    public JsonSyntaxException(String msg, Throwable cause) {
        super(msg, cause);
    }
    /**
     * Creates exception with the specified message.
     *
     * @param msg the message describing the exception
     */
    public JsonSyntaxException(String msg) {
        super(msg);
    }
    /**
     * Creates exception with the specified cause.
     *
     * @param cause the root exception that caused this exception to be thrown
     */
    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
