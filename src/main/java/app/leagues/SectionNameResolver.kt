package app.leagues

/**
 * Gives the header text of a league list section.
 */
interface SectionNameResolver {
    fun resolve(type: SectionType): String
}
