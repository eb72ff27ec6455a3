package app.token

/**
 * Structural markers the tokenizer puts between feed values: the whole feed, a row, and a record.
 */
enum class AnchorType {
    START_FEED,
    END_FEED,
    START_ROW,
    END_ROW,
    START_RECORD,
    END_RECORD
}
