package mappers

/**
 * Maps the header row of a list.
 */
interface ListHeaderMapper
