/*
 * Tags where a read response came from; Fetcher may carry a name.
 */
package repository2

sealed class Origin {
    object Cache : Origin()

    object Disk : Origin()

    data class Fetcher(val name: String? = null) : Origin()

    object Network2 : Origin()
}
