/*
 * Recursively climbs parent links until a provider's exact runtime class equals clazz, so a
 * subclass does not match.
 */
package app.util5

import app.resources.MediaProvider
import provider.FrameBuffer
import reflect.ValueClass

object AncestorUtils {

    fun findAncestorOfClass(child: MediaProvider, clazz: ValueClass): MediaProvider? =
        if (child::class == clazz) {
            child
        } else {
            // Only a FrameBuffer has a parent here, so any other type ends the search with null.
            val parent = (child as? FrameBuffer)?.parent
            if (parent != null) findAncestorOfClass(parent, clazz) else null
        }

    fun hasAncestorOfClass(child: MediaProvider, clazz: ValueClass): Boolean =
        findAncestorOfClass(child, clazz) != null
}
