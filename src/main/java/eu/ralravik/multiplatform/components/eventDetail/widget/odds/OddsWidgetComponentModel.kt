/*
 * Immutable model for a whole odds widget: a section header, a list of rows and an optional
 * divider, with a widget-level configuration.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import odds2.OddsWidgetComponentConfiguration

data class OddsWidgetComponentModel(
    val title: HeadersListSectionDefaultComponentModel,
    val rows: List<*>,
    val divider: DividersSeparatorComponentModel?,
    override val configuration: OddsWidgetComponentConfiguration
) : UIComponentModel
