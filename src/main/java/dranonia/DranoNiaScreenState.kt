/*
 * Immutable snapshot of the selected source, both counts and the limit.
 */
package dranonia

internal data class DranoNiaScreenState(
    val selectedSource: MigrationType,
    val localTeamsCount: Int,
    val lsidTeamsCount: Int,
    val totalLimit: Int,
)
