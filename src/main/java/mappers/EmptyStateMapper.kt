package mappers

/**
 * Maps the empty state of a list.
 */
interface EmptyStateMapper
