/*
 * Turns a BookmarkCellClickHandler into a plain function value that passes each clicked
 * OddsConfigurationModel to onCellClick.
 */
package eventdetail.prematchodds

import app.eventdetail2.BookmarkCellClickHandler
import odds2.OddsConfigurationModel

class OddsClickCallbackOne(private val handler: BookmarkCellClickHandler) : (OddsConfigurationModel) -> Unit {
    override fun invoke(p1: OddsConfigurationModel) {
        handler.onCellClick(p1)
    }
}
