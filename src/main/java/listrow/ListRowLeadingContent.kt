/*
 * Models what can appear at the start of a list row as a closed set of variants, each extending
 * BaseTestModel and overriding its key. Every variant writes its own equals, hashCode and
 * toString, so two instances with equal payloads compare equal and hash alike, as a data class
 * would. None is a singleton that equals only itself.
 */
package listrow

import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import valvano.components.model.ImageContent
import valvano.components.model.BaseTestModel
import images.ImageSize

sealed class ListRowLeadingContent : BaseTestModel() {

    object None : ListRowLeadingContent() {
        /**
         * The key is the simple class name, so every use of None shares one key.
         */
        override var key = None::class.simpleName.toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is None) return false
            return true
        }

        /**
         * A fixed hash fits because None has a single instance and holds no state.
         */
        override fun hashCode(): Int {
            return 956588938
        }

        override fun toString(): String {
            return "None"
        }
    }

    class BoundingBox(
        val boundingBox: AssetsBoundingBoxComponentModel
    ) : ListRowLeadingContent() {
        override var key = Icon::class.simpleName.toString()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BoundingBox) return false
            if (boundingBox != other.boundingBox) return false
            return true
        }

        override fun hashCode(): Int {
            return boundingBox.hashCode()
        }

        override fun toString(): String {
            return "BoundingBox(boundingBox=$boundingBox)"
        }
    }

    class Icon(
        val icon: ImageSize
    ) : ListRowLeadingContent() {
        override var key = Icon::class.simpleName.toString()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon) return false
            if (icon != other.icon) return false
            return true
        }

        override fun hashCode(): Int {
            return icon.hashCode()
        }

        override fun toString(): String {
            return "Icon(icon=$icon)"
        }
    }

    class AssetsContainer(
        val image: ImageContent
    ) : ListRowLeadingContent() {
        /**
         * Unlike the other variants, the key comes from the image's hash, so containers with equal
         * images share a key, while different images usually get different keys.
         */
        override var key = image.hashCode().toString()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AssetsContainer) return false
            if (image != other.image) return false
            return true
        }

        override fun hashCode(): Int {
            return image.hashCode()
        }

        override fun toString(): String {
            return "AssetsContainer(image=$image)"
        }
    }
}
