/*
 * Reloads the given WebController for any clicked item and reports the click as handled.
 */
package app.web.popup

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import webview.WebController

class WebMenuItemClickListener(private val webContentView: WebController) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        webContentView.reload()
        return true
    }
}
