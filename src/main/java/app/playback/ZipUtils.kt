package app.playback

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * Returns true only when the array begins with the four ZIP local-file-header bytes; an array
 * shorter than four bytes returns false.
 */
fun ByteArray.startsWithZipSignature(): Boolean {
    return try {
        if (size < ZIP_SIGNATURE.size) {
            return false
        }
        ZIP_SIGNATURE.indices.forEach { index ->
            if (this[index] != ZIP_SIGNATURE[index]) {
                return false
            }
        }
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Unwraps at most 20 levels of [ContextWrapper] looking for a [LifecycleOwner].
 */
fun Context.findLifecycleOwner(): LifecycleOwner? {
    var ctx = this
    // Each pass unwraps one wrapper, so a chain deeper than 20 yields null even if an owner sits
    // further down.
    repeat(20) {
        if (ctx is LifecycleOwner) return ctx
        // A context that is neither a LifecycleOwner nor a ContextWrapper ends the search with
        // null.
        ctx = (ctx as? ContextWrapper)?.baseContext ?: return null
    }
    return ctx as? LifecycleOwner
}

private val ZIP_SIGNATURE = byteArrayOf(0x50, 0x4b, 0x03, 0x04)
