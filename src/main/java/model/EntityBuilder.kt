package model

/**
 * Makes the import context of a search result from its image key, name, second name, sport id and
 * country id (the importers pass them in that order).
 */
interface EntityBuilder {
    fun build(image: String, title: String, subtitle: String?, sportId: Int, countryId: Int): ImportContext
}
