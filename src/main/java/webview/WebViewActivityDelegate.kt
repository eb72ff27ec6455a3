/*
 * Handles the web screen's action bar actions for an activity. Back closes the activity, the menu
 * button opens a popup with two items, and share sends the page title and url through the system
 * share chooser. Item labels and the chooser title come from StringResolver translations.
 */
package webview

import android.app.Activity
import android.content.Intent
import android.widget.ImageButton
import app.feature.ResourceIds2
import app.web.popup.WebPopupMenuFactory
import app.welsalio.ImageActionListener
import translation.StringResolver

class WebViewActivityDelegate(private val activity: Activity,
                              private val webContentView: WebController,
                              private val popupMenuBuilderFactory: WebPopupMenuFactory) : ImageActionListener {

    /**
     * The back buttons route here, so going back closes this screen.
     */
    override fun refresh() {
        activity.finish()
    }

    /**
     * The popup is anchored to the tapped button. The open-url item gets the activity and the url,
     * and the web-content item gets the WebController.
     */
    override fun bindImage(button: ImageButton, url: String) {
        popupMenuBuilderFactory.createPopupMenuBuilder()
                .setActivity(activity)
                .setAnchorView(button)
                .addItem(StringResolver.INSTANCE.getTranslation(ResourceIds2.menuOpenUrl),
                       popupMenuBuilderFactory.createUrlMenuItemClickListener(activity, url))
                .addItem(StringResolver.INSTANCE.getTranslation(ResourceIds2.menuWebContent),
                       popupMenuBuilderFactory.createWebMenuItemClickListener(webContentView))
                .build()
                .show()
    }

    override fun onSelect(title: String, url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        // The message body is the title, a space, two line breaks, and then the url. The title
        // alone is also sent as the subject.
        sendIntent.putExtra(Intent.EXTRA_TEXT, title + " \n\n" + url)
        // The chooser asks the user to pick a target app for each share.
        activity.startActivity(Intent.createChooser(sendIntent, StringResolver.INSTANCE.getTranslation(ResourceIds2.shareTitle)))
    }

}
