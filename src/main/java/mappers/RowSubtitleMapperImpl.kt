package mappers

/**
 * The [RowSubtitleMapper] Koin binds by default.
 */
class RowSubtitleMapperImpl : RowSubtitleMapper
