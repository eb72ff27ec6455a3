package app.web.popup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

/**
 * The web screen's "open URL" menu entry: hands the page's URL to the app the system picks for it
 * (a browser), and reports the click as handled.
 */
class UrlMenuItemClickListener(private val activity: Activity, private val url: String) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return true
    }
}
