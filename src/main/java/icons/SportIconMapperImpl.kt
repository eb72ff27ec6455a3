package icons

/**
 * The [SportIconMapper] Koin binds by default.
 */
class SportIconMapperImpl : SportIconMapper
