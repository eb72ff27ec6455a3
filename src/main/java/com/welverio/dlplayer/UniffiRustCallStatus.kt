package com.welverio.dlplayer

import com.sun.jna.Structure

/**
 * Error code to indicate that a Rust panic occurred
 *
 * This is a special code value that we can't use for a normal error code.
 */
internal const val CALL_PANIC: Byte = 2

/**
 * JNA lays the fields out in this order, so it must match the native status struct: a one-byte
 * code followed by the error buffer.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0

    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    /**
     * Code 0 means the call succeeded and error_buf carries nothing to read.
     */
    fun isSuccess(): Boolean =
        code == 0.toByte()

    /**
     * Code 1 means an expected error whose details are serialized in error_buf.
     */
    fun isError(): Boolean =
        code == 1.toByte()

    fun isPanic(): Boolean =
        code == CALL_PANIC

    companion object {
        /**
         * Builds a by-value copy, so the status can be passed or returned as a whole struct rather
         * than through a pointer.
         */
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

}
