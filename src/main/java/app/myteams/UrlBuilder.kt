package app.myteams

import app.config.AppConfig
import app.time.Clock
import app.time.OffsetUtils

internal class UrlBuilder(
  private val config: AppConfig,
  private val currentTime: Clock
) {
  // Appends "pml_", the current offset and each id prefixed with '_' to the base url.
  fun buildUrl(ids: Set<String>): String {
    // The ids follow in set iteration order. For example, offset 2 and ids {x, y} append
    // "pml_2_x_y".
    val builder = StringBuilder(config.network().urls().feedUrl())
    builder.append("pml_")
    builder.append(OffsetUtils.currentOffsetHours(currentTime))
    for (id in ids) {
      builder.append('_')
      builder.append(id)
    }
    return builder.toString()
  }

  companion object
}
