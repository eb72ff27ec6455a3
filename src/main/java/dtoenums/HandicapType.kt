package dtoenums

/**
 * Kind of a handicap line as the server names it. The raw name is kept as sent: the odds models
 * map it to their own trend types and treat names they do not know as unknown.
 */
data class HandicapType(val value: String)
