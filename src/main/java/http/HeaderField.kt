package http

/**
 * One HTTP header line: its name and value.
 */
data class HeaderField(
  val name: String,
  val value: String,
)
