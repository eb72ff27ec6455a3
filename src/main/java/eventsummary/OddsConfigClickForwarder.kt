/*
 * Function object that hands a clicked odds configuration straight to the bookmark cell click
 * handler. It can be used wherever an (OddsConfigurationModel) -> Unit is expected.
 */
package eventsummary

import odds2.OddsConfigurationModel
import app.eventdetail2.BookmarkCellClickHandler

/**
 * Fires [BookmarkCellClickHandler.onCellClick] when an odds configuration item is clicked.
 */
class OddsConfigClickForwarder(
    private val bookmarkCellClickHandler: BookmarkCellClickHandler,
) : (OddsConfigurationModel) -> Unit {
    fun forward(model: OddsConfigurationModel) = bookmarkCellClickHandler.onCellClick(model)

    override fun invoke(model: OddsConfigurationModel) = forward(model)
}
