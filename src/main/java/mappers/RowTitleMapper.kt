package mappers

/**
 * Maps the title of a list row.
 */
interface RowTitleMapper
