package queries

/**
 * The app's operations are registered with the services under their generated ids (the SHA-256
 * of the operation document), so an operation's id is its persisted-query hash.
 */
class DataSourceImpl : DataSource {
    override fun hashFor(operationId: String): String = operationId
}
