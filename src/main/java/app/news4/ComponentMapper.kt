package app.news4

/**
 * Turns one data model into the component models a news screen shows for it.
 */
interface ComponentMapper<DATA_MODEL, MODEL> {
    fun toComponentModels(dataModel: DATA_MODEL): MODEL
}
