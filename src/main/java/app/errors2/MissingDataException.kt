package app.errors2

/**
 * A response came back without the data a mapper needs; the message names the query or model that
 * was missing. Store flows report it instead of handing it to collectors as a failure.
 */
class MissingDataException(message: String?) : Exception(message)
