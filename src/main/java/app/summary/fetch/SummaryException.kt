package app.summary.fetch

/** A player profile answer that holds no profile; the message names the query that was read. */
class SummaryException(message: String) : Exception(message)
