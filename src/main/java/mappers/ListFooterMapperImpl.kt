package mappers

/**
 * The [ListFooterMapper] Koin binds by default.
 */
class ListFooterMapperImpl : ListFooterMapper
