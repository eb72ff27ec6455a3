/*
 * Carries one team's form data for match statistics, with no configuration of its own.
 */
package eu.ralravik.multiplatform.components.match.statistics

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.table.TableOrderComponentModel

/**
 * Form entries are untyped and may be null, and standings may be absent.
 */
data class MatchFormsComponentModel(
    val id: String,
    val name: String,
    val teamLogo: AssetsContainerComponentModel,
    val form: List<Any?>,
    val standings: TableOrderComponentModel?,
) : EmptyConfigUIComponentModel
