/*
 * Values cross the native boundary in two ways. UInt, Float and Boolean go directly as primitives,
 * while strings, optionals and records are written big-endian into a RustBuffer that the native
 * side allocates and frees. Every native call runs through uniffiRustCall, which creates a status,
 * lets the call fill it, and turns any status other than success into an exception. ObserverImpl
 * wraps a native object's pointer with a call counter, so the native object is freed only after
 * destroy or the cleaner has run and no call is still in flight. Kotlin objects handed to native
 * code are stored in a UniffiHandleMap and cross as long handles.
 */
package com.welverio.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

// Runtime pieces of the generated bindings: buffers, converters, call helpers and the records and
// interfaces that the per-type converter files build on.

/**
 * A buffer owned by the native side: capacity and length in bytes, and the data pointer.
 * @suppress
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * capacity is what was allocated and len is how many bytes are in use; asByteBuffer exposes
     * only the len bytes.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /**
     * In JNA, ByValue passes the whole structure in a call and ByReference passes a pointer to it.
     */
    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /**
     * After this, both structures refer to the same native data.
     */
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        /**
         * A failed allocation status throws inside uniffiRustCall before the null-data check runs;
         * a null data pointer then throws with the requested size in its message.
         */
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_welverio_player_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        /**
         * Only wraps an existing pointer in a structure; nothing is allocated.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            val buf = RustBuffer.ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        /**
         * Once this returns, the buffer's data pointer no longer refers to memory this code may
         * read.
         */
        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_welverio_player_rustbuffer_free(buf, status)
        }
    }

    /**
     * Returns null when data is null, otherwise a view of len bytes rather than capacity.
     * Big-endian order matches how every converter here reads and writes multi-byte values.
     */
    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer() =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}

/**
 * Moves values between their Kotlin type and the type that crosses the native boundary.
 * @suppress
 */
public interface FfiConverter<KotlinType, FfiType> {
    // Writes the value into a fresh buffer sized by allocationSize.
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // allocationSize may be larger than what is written (strings reserve 3 bytes per char), so
        // the real length is taken from the write position afterwards.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            // writeField also updates the structure's native memory. For example, "héllo" reserves
            // 4 + 5 × 3 = 19 bytes, but 4 + 6 = 10 are written, so len becomes 10.
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    // Reads one value from the buffer, which must hold nothing else, then frees it.
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        // The view covers exactly len bytes, so hasRemaining catches a read that consumed fewer
        // bytes than the buffer holds.
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            // The buffer is freed whether reading succeeded or threw, so every call consumes the
            // buffer it is given.
            RustBuffer.free(rbuf)
        }
    }

    /**
     * lift and lower convert a whole value; read and write handle a value embedded in a larger
     * buffer; allocationSize must be at least what write puts out.
     */
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}

/**
 * A converter whose values cross the boundary inside a RustBuffer.
 * @suppress
 */
public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * Lifting through liftFromRustBuffer frees the incoming buffer, and lowering allocates a new
     * one that is handed on.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

/**
 * The three status codes a call status can carry; uniffiTraitInterfaceCall sets the
 * unexpected-error code itself.
 */
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

class InternalException(message: String) : kotlin.Exception(message)

// Calls the native function with a fresh status and turns a failed status into an exception.
internal inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    // The callback passes the status to the native function. Its return value is kept, but the
    // status check below throws before it is returned if the call failed.
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

internal fun <E : kotlin.Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    // An error status is lifted by errorHandler into the declared error type, which is then
    // thrown; a panic becomes an InternalException.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // The panic message, when there is one, travels in the error buffer.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        // Any other code ends here, with its value in the message.
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Used for calls that declare no error type: an error status there is unexpected.
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    /**
     * Nothing reads the error buffer, so it is freed here, and the exception carries none of its
     * content.
     */
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * With the null handler, both an error status and a panic surface as InternalException.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

// Runs a Kotlin callback for the native side and records a failure in its status instead of
// throwing across the boundary.
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // makeCall and writeReturn share one try, so a failure in either is caught. Only
    // kotlin.Exception is caught, so Errors still propagate.
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // The native caller sees the unexpected-error code and the exception's text lowered into a
        // new buffer.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

/**
 * Hands out handles for Kotlin objects that native code holds; a handle stays valid until removed.
 */
internal class UniffiHandleMap<T : Any> {
    /**
     * The concurrent map and the atomic counter let several threads insert and look up handles at
     * once.
     */
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0)

    val size: Int
        get() = map.size

    // Handles start at 1, so no object gets the null pointer as its handle.
    fun insert(obj: T): Long {
        // The counter only grows, so a handle is never reused and a removed handle stays invalid.
        val handle = counter.incrementAndGet()
        map.put(handle, obj)
        return handle
    }

    /**
     * get leaves the object in the map, while remove takes it out; both throw InternalException
     * for an unknown handle.
     */
    fun get(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    fun remove(handle: Long): T {
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}

// Called by native code when it drops its last reference to a Kotlin callback object.
internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

public interface Disposable {
    fun destroy()

    companion object {
        // Only arguments that are Disposable are destroyed, in argument order; null and any other
        // values are skipped.
        fun destroy(vararg args: Any?) {
            args.filterIsInstance<Disposable>()
                .forEach(Disposable::destroy)
        }
    }
}

/**
 * Marks an object built without a native counterpart (a fake for tests).
 * @suppress
 */
object NoPointer

/**
 * Runs an action once its object becomes unreachable, or earlier through clean().
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object {
        // java.lang.ref.Cleaner came with Android 13; older systems use JNA's own cleaner thread.
        fun create(): UniffiCleaner =
            try {
                // Only checks that the class exists; the choice is made anew on each create call.
                Class.forName("java.lang.ref.Cleaner")
                JavaLangRefCleaner()
            } catch (e: ClassNotFoundException) {
                UniffiJnaCleaner()
            }
    }
}

private class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

private class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

private class JavaLangRefCleaner : UniffiCleaner {
    /**
     * Each JavaLangRefCleaner creates its own Cleaner.
     */
    val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}

private class JavaLangRefCleanable(
    val cleanable: java.lang.ref.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * java.lang.ref.Cleaner runs a cleaning action at most once, whether clean is called or the
     * object becomes unreachable.
     */
    override fun clean() = cleanable.clean()
}

/**
 * @suppress
 */
public object FfiConverterUInt : FfiConverter<UInt, Int> {
    /**
     * The bit pattern is kept: 4294967295u lowers to -1 and lifts back to 4294967295u.
     */
    override fun lift(value: Int): UInt = value.toUInt()

    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())

    override fun lower(value: UInt): Int = value.toInt()

    override fun allocationSize(value: UInt) = 4UL

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}

/**
 * @suppress
 */
public object FfiConverterFloat : FfiConverter<Float, Float> {
    override fun lift(value: Float): Float = value

    override fun read(buf: ByteBuffer): Float = buf.getFloat()

    override fun lower(value: Float): Float = value

    override fun allocationSize(value: Float) = 4UL

    override fun write(value: Float, buf: ByteBuffer) {
        buf.putFloat(value)
    }
}

/**
 * Booleans cross as one byte: 0 is false, anything else true.
 * @suppress
 */
public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true, for example 2, while lower only ever writes 1 or 0.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0

    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())

    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()

    override fun allocationSize(value: Boolean) = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

/**
 * Strings cross as UTF-8: lifted and lowered as a whole buffer, or read and written inside one
 * with a 4-byte length in front.
 * @suppress
 */
public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // Exactly len bytes are decoded; the buffer has no length prefix.
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // The prefix counts bytes, not characters: "é" is written as length 2 followed by its two
        // bytes.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    // Malformed input (an unpaired surrogate) fails here instead of being replaced silently.
    fun toUtf8(value: String): ByteBuffer {
        return Charsets.UTF_8.newEncoder().run {
            // The encoded buffer's limit is the byte count, which both lower and write rely on.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // The buffer is sized to the encoded bytes, with no length prefix, unlike write.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // A UTF-16 char takes at most 3 bytes in UTF-8, so this bound always fits.
    override fun allocationSize(value: String): ULong {
        // For "abc" this reserves 4 + 3 × 3 = 13 bytes, of which write uses 4 + 3 = 7.
        val sizeForLength = 4UL
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the encoded byte count, not value.length.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}

// Optional values carry a one-byte tag: 0 for null, 1 followed by the value.

/**
 * @suppress
 */
public object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        // Only a tag of 0 means null; any other tag byte goes on to read the string.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    /**
     * A null takes just the tag byte; a present value takes the tag plus the string's own bound.
     */
    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

/**
 * @suppress
 */
public object FfiConverterOptionalTypeManifestInitial : FfiConverterRustBuffer<ManifestInitial?> {
    override fun read(buf: ByteBuffer): ManifestInitial? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // The record follows the tag directly, read by its own converter.
        return FfiConverterTypeManifestInitial.read(buf)
    }

    override fun allocationSize(value: ManifestInitial?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeManifestInitial.allocationSize(value)
        }
    }

    override fun write(value: ManifestInitial?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeManifestInitial.write(value, buf)
        }
    }
}

/**
 * @suppress
 */
public object FfiConverterOptionalSequenceString : FfiConverterRustBuffer<List<String>?> {
    override fun read(buf: ByteBuffer): List<String>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Reads the nested list through its own converter, which handles the list's encoding.
        return FfiConverterSequenceString.read(buf)
    }

    override fun allocationSize(value: List<String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceString.allocationSize(value)
        }
    }

    override fun write(value: List<String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}

/**
 * @suppress
 */
public object FfiConverterOptionalSequenceTypeManifestStateMachine : FfiConverterRustBuffer<List<ManifestStateMachine>?> {
    override fun read(buf: ByteBuffer): List<ManifestStateMachine>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // A missing tag of 0 gives null rather than an empty list, so the two stay distinct.
        return FfiConverterSequenceTypeManifestStateMachine.read(buf)
    }

    override fun allocationSize(value: List<ManifestStateMachine>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeManifestStateMachine.allocationSize(value)
        }
    }

    override fun write(value: List<ManifestStateMachine>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeManifestStateMachine.write(value, buf)
        }
    }
}

/**
 * @suppress
 */
public object FfiConverterOptionalSequenceTypeManifestTheme : FfiConverterRustBuffer<List<ManifestTheme>?> {
    override fun read(buf: ByteBuffer): List<ManifestTheme>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Same tag scheme as the other optionals, around a list of themes.
        return FfiConverterSequenceTypeManifestTheme.read(buf)
    }

    override fun allocationSize(value: List<ManifestTheme>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeManifestTheme.allocationSize(value)
        }
    }

    override fun write(value: List<ManifestTheme>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeManifestTheme.write(value, buf)
        }
    }
}

// Records of a player manifest, as the converters read and write them.

data class Manifest(
    var `version`: String?,
    var `generator`: String?,
    var `initial`: ManifestInitial?,
    var `animations`: List<ManifestAnimation>,
    var `themes`: List<ManifestTheme>?,
    var `stateMachines`: List<ManifestStateMachine>?,
) {
    /**
     * An empty companion object still lets other code add extension functions to
     * Manifest.Companion.
     */
    companion object
}

data class ManifestAnimation(
    var `id`: String,
    var `name`: String?,
    var `initialTheme`: String?,
    var `themes`: List<String>?,
    var `background`: String?,
) {
    companion object
}

/**
 * Both fields may be null.
 */
data class ManifestInitial(
    var `animation`: String?,
    var `stateMachine`: String?,
) {
    companion object
}

data class ManifestStateMachine(
    var `id`: String,
    var `name`: String?,
) {
    companion object
}

data class ManifestTheme(
    var `id`: String,
    var `name`: String?,
) {
    companion object
}

/**
 * name, time and duration are all required here, unlike most manifest fields.
 */
data class Marker(
    var `name`: String,
    var `time`: Float,
    var `duration`: Float,
) {
    companion object
}

// Play direction of an animation.
enum class Mode {
    FORWARD,
    REVERSE,
    BOUNCE,
    REVERSE_BOUNCE;

    companion object
}

// Callback interfaces that Kotlin implements and the player calls.

public interface Observer {
    fun onComplete()
    fun onFrame(frameNo: Float)
    fun onLoad()
    fun onLoadError()
    fun onLoop(loopCount: UInt)
    fun onPause()
    fun onPlay()
    fun onRender(frameNo: Float)
    fun onStop()

    companion object
}

public interface StateMachineObserver {
    fun onBooleanInputValueChange(inputName: String, oldValue: Boolean, newValue: Boolean)
    fun onCustomEvent(message: String)
    fun onError(message: String)
    fun onInputFired(inputName: String)
    fun onNumericInputValueChange(inputName: String, oldValue: Float, newValue: Float)
    fun onStart()
    fun onStateEntered(enteringState: String)
    fun onStateExit(leavingState: String)
    fun onStop()
    fun onStringInputValueChange(inputName: String, oldValue: String, newValue: String)
    fun onTransition(previousState: String, newState: String)

    companion object
}

public interface StateMachineInternalObserver {
    fun onMessage(message: String)

    companion object
}

/**
 * Kotlin handle around a native observer object, counted the same way as
 * StateMachineObserverImpl.
 */
public open class ObserverImpl : Disposable, AutoCloseable, Observer {

    /**
     * null only for objects built with NoPointer.
     */
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference. Each call adds 1 while it runs, and destroy
     * drops the initial 1, so the native object is freed when the count reaches 0.
     */
    private val callCounter = AtomicLong(1L)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The clean action holds only the pointer, not this object, so the object can still become
        // unreachable and be cleaned.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    constructor(noPointer: NoPointer) {
        this.pointer = null
        // pointer has already been set to null here, so the clean action frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Compare-and-set retries if another thread changed the count between get and set. A count
        // of 0 means the native object is already freed, so no call may start.
        do {
            val current = callCounter.get()
            if (current == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the increment from passing the largest long.
            if (current == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(current, current + 1)) {
                break
            }
        } while (true)

        try {
            // The block gets a fresh clone from uniffiClonePointer, not the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // If destroy ran during this call, this decrement is the last one and frees the native
            // object here.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * close lets the object be used with Kotlin's use { } and simply delegates to destroy.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // The flag makes only the first destroy drop the initial count. For example, with one call
        // in flight the count is 2; destroy makes it 1, and the call ending makes it 0 and cleans.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Each callback forwards to the native method with the cloned pointer; an error status from it
     * throws InternalException.
     */
    override fun onComplete() = callWithPointer {
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_observer_on_complete(it, status)
        }
    }

    override fun onFrame(frameNo: Float) = callWithPointer {
        // frameNo crosses unchanged as a Float.
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_observer_on_frame(
                it, FfiConverterFloat.lower(frameNo), status,
            )
        }
    }

    override fun onLoad() = callWithPointer {
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_observer_on_load(it, status)
        }
    }

    override fun onLoadError() = callWithPointer {
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_observer_on_load_error(it, status)
        }
    }

    override fun onLoop(loopCount: UInt) = callWithPointer {
        // loopCount crosses as its bit pattern in an Int.
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_observer_on_loop(
                it, FfiConverterUInt.lower(loopCount), status,
            )
        }
    }

    override fun onPause() = callWithPointer {
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_observer_on_pause(it, status)
        }
    }

    override fun onPlay() = callWithPointer {
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_observer_on_play(it, status)
        }
    }

    override fun onRender(frameNo: Float) = callWithPointer {
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_observer_on_render(
                it, FfiConverterFloat.lower(frameNo), status,
            )
        }
    }

    override fun onStop() = callWithPointer {
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_observer_on_stop(it, status)
        }
    }

    /**
     * For a NoPointer object, pointer!! throws NullPointerException here.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_clone_observer(pointer!!, status)
        }
    }

    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * A null pointer frees nothing; otherwise the native object is freed through a checked
         * call.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_welverio_player_fn_free_observer(ptr, status)
                }
            }
        }
    }

    companion object
}

/**
 * Kotlin observers are lowered as handles into handleMap; a pointer coming back is wrapped.
 * @suppress
 */
public object FfiConverterTypeStateMachineObserver : FfiConverter<StateMachineObserver, Pointer> {
    /**
     * Kotlin observers lowered here stay in handleMap so the native side can reach them by handle.
     */
    internal val handleMap = UniffiHandleMap<StateMachineObserver>()

    override fun lower(value: StateMachineObserver): Pointer {
        // The handle's number is used as the pointer's address value.
        return Pointer(handleMap.insert(value))
    }

    override fun lift(value: Pointer): StateMachineObserver {
        // A pointer coming from native code is wrapped in a new StateMachineObserverImpl each
        // time; it is not looked up in handleMap.
        return StateMachineObserverImpl(value)
    }

    override fun read(buf: ByteBuffer): StateMachineObserver {
        // Inside a buffer the pointer takes 8 bytes, matching allocationSize.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: StateMachineObserver) = 8UL

    override fun write(value: StateMachineObserver, buf: ByteBuffer) {
        // write lowers the value, so each write inserts the observer into handleMap again and gets
        // a new handle.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

/**
 * Internal observers only travel from Kotlin to the player, as handles.
 * @suppress
 */
public object FfiConverterTypeStateMachineInternalObserver : FfiConverter<StateMachineInternalObserver, Long> {
    internal val handleMap = UniffiHandleMap<StateMachineInternalObserver>()

    override fun lower(value: StateMachineInternalObserver): Long {
        // Here handles cross as plain longs rather than pointers.
        return handleMap.insert(value)
    }

    override fun lift(value: Long): StateMachineInternalObserver {
        // Looks the handle up, so it returns the same Kotlin object that was lowered; an unknown
        // handle throws InternalException.
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): StateMachineInternalObserver = lift(buf.getLong())

    override fun allocationSize(value: StateMachineInternalObserver) = 8UL

    override fun write(value: StateMachineInternalObserver, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
