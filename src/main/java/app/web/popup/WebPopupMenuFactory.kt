/*
 * Creates fresh PopupMenuBuilder instances, each with the default menu factory, plus item click
 * listeners: one built from an activity and URL, one that reloads a WebController.
 */
package app.web.popup

import android.app.Activity
import androidx.appcompat.widget.PopupMenu
import webview.WebController

class WebPopupMenuFactory {

    fun createPopupMenuBuilder(): PopupMenuBuilder {
        return PopupMenuBuilder()
    }

    fun createUrlMenuItemClickListener(activity: Activity, url: String): PopupMenu.OnMenuItemClickListener {
        return UrlMenuItemClickListener(activity, url)
    }

    fun createWebMenuItemClickListener(webContentView: WebController): PopupMenu.OnMenuItemClickListener {
        return WebMenuItemClickListener(webContentView)
    }

}
