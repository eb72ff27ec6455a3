package mappers

/**
 * Maps the subtitle of a list row.
 */
interface RowSubtitleMapper
