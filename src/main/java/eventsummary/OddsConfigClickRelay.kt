package eventsummary

import odds2.OddsConfigurationModel
import app.eventdetail2.BookmarkCellClickHandler

/**
 * Fires [BookmarkCellClickHandler.onCellClick] when an odds configuration item is clicked.
 */
class OddsConfigClickRelay(
    private val bookmarkCellClickHandler: BookmarkCellClickHandler,
) : (OddsConfigurationModel) -> Unit {
    /**
     * Same behaviour as OddsConfigClickForwarder; both pass the model straight to the bookmark
     * handler's onCellClick.
     */
    fun relay(model: OddsConfigurationModel) = bookmarkCellClickHandler.onCellClick(model)

    override fun invoke(model: OddsConfigurationModel) = relay(model)
}
