package app.fetch

import com.apollographql.apollo.api.Operation

/**
 * Gives the key that identifies an operation to the server in place of its document (the
 * persisted query hash sent as "_hash").
 */
interface OperationKeyProvider {
    fun hash(operation: Operation<*>): String
}
