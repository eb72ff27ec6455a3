package mappers

/**
 * The [RowTitleMapper] Koin binds by default.
 */
class RowTitleMapperImpl : RowTitleMapper
