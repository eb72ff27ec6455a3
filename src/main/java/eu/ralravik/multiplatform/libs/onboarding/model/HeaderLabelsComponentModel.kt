/*
 * Carries a header and a subtitle string, with equality and hashing over both.
 */
package eu.ralravik.multiplatform.libs.onboarding.model

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

class HeaderLabelsComponentModel(
    val header: String,
    val subtitle: String,
) : EmptyConfigUIComponentModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderLabelsComponentModel) return false

        if (header != other.header) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the standard 31-multiplier combination. For example, with header "a" (hash 97)
        // and subtitle "b" (hash 98) the result is 31 * 97 + 98 = 3105.
        var result = header.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderLabelsComponentModel(header=$header, subtitle=$subtitle)"
    }
}
