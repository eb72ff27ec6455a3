/*
 * Groups the parts of an odds widget: a required section header, optional betting-type and
 * odds-type tabs, a list of rows and an optional show-more button.
 */
package eu.ralravik.multiplatform.components.odds2

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel

data class Odds2WidgetComponentModel(
    val sectionHeader: HeadersListSectionDefaultComponentModel,
    val bettingTypeTabs: TabsSecondaryComponentModel?,
    val oddsTypeTabs: TabsTertiaryComponentModel?,
    val rows: List<UIComponentModel>,
    val showMoreButton: ButtonsTextSmallComponentModel?
) : EmptyConfigUIComponentModel
