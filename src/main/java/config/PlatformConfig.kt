/*
 * Immutable value type that groups three platform fields and compares them by value.
 */
package config

data class PlatformConfig(
    val priteDexProjectType: Int,
    val applinksDomain: String,
    val parentProjectId: Int
)
