/*
 * Builds the header row of the top scorers table from the caption strings. Captions at index 0 and
 * 1 become the start items and every later caption becomes an end item, each sized by its column
 * index; with no captions the result is an empty list.
 */
package topscorers

import app.draw2.TopScorers
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import layout.Alignment
import eu.ralravik.multiplatform.components.UIComponentModel

internal class HeaderTableMapper : HeaderUseCase {
    override fun map(dataModel: TopScorers): List<UIComponentModel> {
        val components = mutableListOf<UIComponentModel>()

        // Example: five captions give one header component with two start items and three end
        // items.
        if (dataModel.captions.isNotEmpty()) {
            val firstCellsHeaders = mutableListOf<TableHeaderItemComponentModel>()
            val scorerCellsHeaders = mutableListOf<TableHeaderItemComponentModel>()

            dataModel.captions
                .forEachIndexed { index, value: String ->
                    if (index <= 1) {
                        firstCellsHeaders += createHeaderItemForColumn(index, value)
                    } else {
                        scorerCellsHeaders += createHeaderItemForColumn(index, value)
                    }
                }

            components += HeadersTableViewComponentModel(
                startItems = firstCellsHeaders,
                endItems = scorerCellsHeaders,
            )
        }

        return components
    }

    companion object

    /**
     * The defaults center the text with no side padding; callers in this class only set the width.
     */
    fun createHeaderItem(
        value: String,
        width: TableHeaderItemComponentModel.Width,
        alignment: Alignment = Alignment.CENTER,
        valueSidePadding: Int = 0,
    ): TableHeaderItemComponentModel {
        return TableHeaderItemComponentModel(value, width, alignment, valueSidePadding)
    }

    fun createHeaderItemForColumn(
        index: Int,
        value: String,
    ): TableHeaderItemComponentModel {
        // Index 0 gets a fixed width of 32, index 1 wraps its content, and every later column is
        // 40 wide, the same width TableTopScorersMapper gives each value cell, so headers line up
        // with the values below them.
        val headerItem: TableHeaderItemComponentModel = when (index) {
            0 -> {
                createHeaderItem(
                    value = value,
                    width = TableHeaderItemComponentModel.Width.Fixed(32),
                )
            }

            1 -> {
                createHeaderItem(
                    value = value,
                    width = TableHeaderItemComponentModel.Width.WrapContent,
                )
            }

            else -> {
                createHeaderItem(
                    value = value,
                    width = TableHeaderItemComponentModel.Width.Fixed(40),
                )
            }
        }
        return headerItem
    }
}
