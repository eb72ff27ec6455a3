package app.feed

import w6.A_2

class RequestFactory(
    private val queryBuilder: (key: Any) -> A_2,
) {
    /**
     * Every call runs the given builder anew with the key.
     */
    fun buildRequest(key: Any) = queryBuilder(key)
}
