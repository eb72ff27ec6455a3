package app.feed

/**
 * Maps a fetched response body to the model the repository hands out.
 */
interface BodyMapper<Input, Model> {
    suspend fun map(body: Input): Model
}
