package permission

import java.net.URLDecoder

/**
 * Reads a flat key-value text in query form ("type=DEFAULT&title=Hello%20there&imgWdp=120"): pairs
 * are split on '&', each at its first '=', and both sides are URL-decoded. A pair without '=' gives
 * an empty value; a later pair with the same key replaces an earlier one.
 */
class MapDataParser {
    fun parse(data: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        for (pair in data.split('&')) {
            if (pair.isEmpty()) continue
            val at = pair.indexOf('=')
            val key = if (at < 0) pair else pair.substring(0, at)
            val value = if (at < 0) "" else pair.substring(at + 1)
            map[decode(key)] = decode(value)
        }
        return map
    }

    private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
}
