package mappers

/**
 * The [EmptyStateMapper] Koin binds by default.
 */
class EmptyStateMapperImpl : EmptyStateMapper
