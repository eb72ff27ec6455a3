package app.eventdetail5

import app.binding.api.ViewFactory
import app.delimiter.DelimiterSection
import app.rows2.RowViewFactory
import app.tabs.view.TabViewProvider
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable
import tree.RowModel

/**
 * Makes the tab rows of a node list: each row model becomes a row whose view the dispatcher
 * creates from it, by its node type; dividers and spacers are the shared delimiter row, and
 * dividers can be turned off for a list that draws its own delimiters.
 */
class ViewDispatcherSource(
    private val dispatcher: ViewFactory,
    private val dividerDisabled: Boolean,
) : RowViewFactory {
    override fun createRow(rowModel: RowModel?): Any =
        TabViewProvider(rowModel, dispatcher, TabListable.ViewType.DEFAULT)

    override fun createSpacer(): Any = DelimiterSection.DEFAULT.tabFragmentView

    override fun createDivider(): Any = DelimiterSection.DEFAULT.tabFragmentView

    override fun isDividerDisabled(): Boolean = dividerDisabled
}
