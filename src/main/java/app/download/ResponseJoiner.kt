package app.download

/**
 * Joins the responses of the requests of one download (each a list of feed lines, in request
 * order) into the feed lines handed on as one response.
 */
interface ResponseJoiner {
    suspend fun join(list: List<List<String>>): List<String>
}
