/*
 * Mutable headers keyed by name; putting an existing name replaces its earlier field.
 */
package http

class HeaderMap: HttpHeaders() {
  fun addAll(headers: HttpHeaders) {
    headers.forEach { field ->
      this.put(field.name, field.value)
    }
  }

  fun clear() {
    map.clear()
  }

  fun put(name: String, value: String) {
    map[name] = HeaderField(name, value)
  }
}
