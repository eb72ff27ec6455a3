package app.update2

/**
 * @property dataKey: Represent the data for which we will be checking for updates
 */
data class UpdateDataKey(
    val dataKey: Any,
    val eTag: String? = null,
    val sign: String? = null
)
