package app.update2

import repository2.Cache

/**
 * Makes the update store that reads its updates from the given update feed repository.
 */
interface KeyMapper {
    fun create(updateDataRepository: Cache<Any>): BaseStore
}
