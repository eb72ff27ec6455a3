/*
 * Models a match's stage line as exactly three variants. Each variant passes its own fixed top
 * padding up to the sealed parent through the constructor, so callers never choose the padding
 * themselves.
 */
package eu.ralravik.multiplatform.components.match

import spacing.TopPadding

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

sealed class MatchStageComponentModel(
    val trailingPadding: TopPadding
) : EmptyConfigUIComponentModel {
    data class Live(
        val firstText: Text,
        val secondText: Text?
    ) : MatchStageComponentModel(TopPadding.SMALL_4) {
        data class Text(
            val text: String,
            val hasTimeIndicator: Boolean = false
        )
    }

    data class Secondary(
        val text: String
    ) : MatchStageComponentModel(TopPadding.MEDIUM_16)

    data class Additional(
        val text: String,
    ) : MatchStageComponentModel(TopPadding.SMALL_8)
}
