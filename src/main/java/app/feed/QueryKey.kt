package app.feed

/**
 * Maps a fetched response to the model that a repository keyed by DataKey hands out.
 */
interface QueryKey<Model, DataKey, Response> {
    suspend fun mapResponse(response: Response): Model
}
