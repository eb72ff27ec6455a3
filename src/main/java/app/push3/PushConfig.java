/*
 * Immutable value holding one flag for whether several push tokens are supported. Equality,
 * hashing and the string form are all derived from that flag alone.
 */
package app.push3;

public final class PushConfig {
    public final boolean multipleTokensSupported;

    public final boolean getMultipleTokensSupported() {
        return this.multipleTokensSupported;
    }

    public PushConfig(boolean multipleTokensSupported) {
        this.multipleTokensSupported = multipleTokensSupported;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PushConfig)) {
                return false;
            } else {
                PushConfig pushConfig = (PushConfig)other;
                return this.multipleTokensSupported == pushConfig.multipleTokensSupported;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Equal configs always carry the same flag, so hashing the boxed boolean keeps hashCode
        // consistent with equals.
        return Boolean.valueOf(this.multipleTokensSupported).hashCode();
    }

    @Override
    public String toString() {
        return "PushConfig(isMultipleTokensSupported=" + this.multipleTokensSupported + ')';
    }
}
