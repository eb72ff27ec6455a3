package mappers

/**
 * The [ListHeaderMapper] Koin binds by default.
 */
class ListHeaderMapperImpl : ListHeaderMapper
