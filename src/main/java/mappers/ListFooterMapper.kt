package mappers

/**
 * Maps the footer row of a list.
 */
interface ListFooterMapper
