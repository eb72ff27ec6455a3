package mappers

/**
 * The [MarkerMapper] Koin binds by default.
 */
class MarkerMapperImpl : MarkerMapper
