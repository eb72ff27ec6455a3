/*
 * Sealed request-body type whose only variant holds form fields as a string map, with equality on
 * that map.
 */
package network

sealed interface RequestBody {
    class MapRequestBody(val map: Map<String, String>) : RequestBody {

        override fun equals(other: Any?): Boolean {
            if (other !is MapRequestBody) return false
            return map == other.map
        }

        override fun hashCode(): Int = map.hashCode()
    }
}
