package queries

/**
 * The persisted queries the GraphQL services know: gives the hash that a request sends as "_hash"
 * in place of the operation's document, looked up by the operation's id.
 */
interface DataSource {
    fun hashFor(operationId: String): String
}
