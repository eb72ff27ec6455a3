package dtoenums

/**
 * The time window of a news layout (the GraphQL Days variable, LAST_30_DAYS when not given),
 * kept as the raw name the server expects.
 */
data class Days(val rawValue: String)
