package http

/**
 * The headers of a request or response, one field per name; iterating yields the fields in the
 * order they were first set. Read-only here: HeaderMap adds the setters.
 */
open class HttpHeaders : Iterable<HeaderField> {
  protected val map: MutableMap<String, HeaderField> = LinkedHashMap()

  operator fun get(name: String): String? = map[name]?.value

  override fun iterator(): Iterator<HeaderField> = map.values.iterator()
}
