/*
 * Pairs two untyped detail models, which readers must cast before use.
 */
package app.ui.eventstage

data class HeaderState(
    val detailBaseModel: Any,
    val detailCommonModel: Any,
)
