/*
 * Sealed model for header call-to-action content, where Icon2 wraps one ImageSize and derives its
 * cache key, equality and hash from that icon alone.
 */
package valvano.components.headers

import valvano.components.model.BaseTestModel
import images.ImageSize

sealed class HeadersCTAComponentModel2 : BaseTestModel() {

    class Icon2(val icon: ImageSize) : HeadersCTAComponentModel2() {

        /**
         * Computed once from the icon's hash, so equal icons share a key, and so do unequal icons
         * whose hashes collide.
         */
        override val cacheKey: String = icon.hashCode().toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Icon2) {
                return false
            }
            if (icon != other.icon) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return icon.hashCode()
        }

        override fun toString(): String {
            return "Icon(icon=$icon)"
        }
    }
}
