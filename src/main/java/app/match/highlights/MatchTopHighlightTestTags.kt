package app.match.highlights

/**
 * Test tags of a top highlight's parts.
 */
object MatchTopHighlightTestTags {
    const val MATCH_TOP_HIGHLIGHT_IMAGE = "MATCH_TOP_HIGHLIGHT_IMAGE"
}
