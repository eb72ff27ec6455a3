/*
 * Fixed error kinds, each holding its numeric code and that code's bytes from
 * PayloadEncoder.encodeVarInt, which are computed once when the enum is initialized.
 */
package app.protocol;

public enum ErrorCode {
    UNKNOWN_SESSION_ID(0),
    INVALID_AGENT_TYPE(1),
    TIMEOUT(2);

    public final int code;
    public final byte[] encoded;

    ErrorCode(int code) {
        this.code = code;
        this.encoded = PayloadEncoder.getInstance().encodeVarInt(code);
    }

    public final int getCode() {
        return this.code;
    }
}
