package app.mapper

/**
 * Turns one data model into the model the next layer shows (a UI component model, a label, ...).
 */
interface Mapper<DATA_MODEL, MODEL> {
    fun map(dataModel: DATA_MODEL): MODEL
}
