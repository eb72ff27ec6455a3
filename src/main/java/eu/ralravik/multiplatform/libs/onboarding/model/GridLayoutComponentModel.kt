/*
 * Wraps a list of grid items and a minimum item width, with value equality and hashing over both.
 */
package eu.ralravik.multiplatform.libs.onboarding.model

import eu.ralravik.multiplatform.components.UIComponentModel

class GridLayoutComponentModel(
    val items: List<Any>,
    override val configuration: Configuration
) : UIComponentModel {
    data class Configuration(val minItemWidth: Int)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridLayoutComponentModel) return false

        /**
         * List equality is element-wise and order-sensitive, so the same items in a different
         * order give unequal models, and each element's own equals decides whether it matches.
         */
        if (items != other.items) return false
        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + configuration.hashCode()
        return result
    }
    override fun toString(): String {
        return "GridLayoutComponentModel(items=$items, configuration=$configuration)"
    }
}
