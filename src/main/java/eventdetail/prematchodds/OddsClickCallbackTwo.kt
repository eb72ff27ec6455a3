/*
 * Wraps the handler as a function value for the odds widget's button clicks, which still end in
 * onCellClick.
 */
package eventdetail.prematchodds

import app.eventdetail2.BookmarkCellClickHandler
import odds2.OddsConfigurationModel

class OddsClickCallbackTwo(private val handler: BookmarkCellClickHandler) : (OddsConfigurationModel) -> Unit {
    override fun invoke(p1: OddsConfigurationModel) {
        handler.onCellClick(p1)
    }
}
