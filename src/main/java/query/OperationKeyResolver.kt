package query

import app.fetch.OperationKeyProvider
import com.apollographql.apollo.api.Operation

/**
 * The key of an operation is its persisted query id (the hash every generated operation carries).
 */
object OperationKeyResolver : OperationKeyProvider {
    override fun hash(operation: Operation<*>): String = operation.id()
}
