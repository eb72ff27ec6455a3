package mappers

/**
 * Maps the marker of a list row.
 */
interface MarkerMapper
