package app.state3

import errors.DataError

/**
 * Turns a repository's data model into what a view shows; a mapper may throw [DataError] for data
 * it cannot show.
 */
interface DataMapper<Data, Model> {
    fun map(data: Data): Model
}
