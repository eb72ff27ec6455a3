package app.tabs4

/**
 * The tab a screen opens on, parsed from its argument by [TabResolver.parseTab].
 */
enum class TabType {
    PREVIEW,
    AUDIO_COMMENT,
    MATCH_POLL,
    SETTINGS,
}
