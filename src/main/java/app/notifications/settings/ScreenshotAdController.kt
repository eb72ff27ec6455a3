package app.notifications.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.screenshot.ScreenshotSharer
import app.ui.util.findViewsByTag
import model.standings.StandingsHeader

class ScreenshotAdController(private val screenshotSharer: ScreenshotSharer) {

    /**
     * Makes every view in the list visible again on the next frame of the first view's thread;
     * views detached by then stay hidden.
     */
    fun restoreViews(views: List<View>) {
        fun doRestore() {
            for (view in views) {
                if (view.isAttachedToWindow) {
                    view.visibility = View.VISIBLE
                }
            }
        }
        // Throws on an empty list; callers pass only a non-empty one.
        val first = views.first()
        // A runnable posted to a detached view would never run, so post to the first attached
        // view; if none is attached, nothing is left to restore.
        val host = if (first.isAttachedToWindow) first else views.firstOrNull { it.isAttachedToWindow } ?: return
        host.post { doRestore() }
    }

    fun shareScreenshot(selectedPagePosition: Int, info: StandingsHeader, contentContainer: ViewGroup, activity: Activity) {
        // Legacy ads are hidden before the screenshot is taken and shown again once it has been shared
        val legacyAds = contentContainer.findViewsByTag("LegacyAd")
        // Hiding the ads triggers a relayout of their parent; the capture waits for that layout so
        // the ads are not in the shot.
        if (legacyAds.isNotEmpty()) {
            // Only the last ad's parent is watched, so ads under other parents may still be laid
            // out when the capture runs.
            val parent = legacyAds.last().parent as ViewGroup
            parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first call so a later layout of the parent does not start a
                    // second capture.
                    view.removeOnLayoutChangeListener(this)
                    showAdAfterLayout(legacyAds, contentContainer, info, selectedPagePosition, activity)
                }
            })
            for (view in legacyAds) {
                view.visibility = View.GONE
            }
        } else {
            showScreenshotAd(contentContainer, info, selectedPagePosition, activity) {}
        }
    }

    fun showAdAfterLayout(views: List<View>, contentContainer: ViewGroup, detailHeaderModel: StandingsHeader, selectedPagePosition: Int, activity: Activity) {
        fun showAd() {
            showScreenshotAd(contentContainer, detailHeaderModel, selectedPagePosition, activity) {
                restoreViews(views)
            }
        }
        // Posted to the first attached view, as in restoreViews, so a detached first ad does not
        // leave the others hidden.
        val first = views.firstOrNull { it.isAttachedToWindow } ?: return
        // The 300 ms delay gives the relayout time to draw before capture; the check runs again
        // because the view may be detached meanwhile.
        first.postDelayed({
            if (first.isAttachedToWindow) showAd()
        }, 300)
    }

    fun showScreenshotAd(contentContainer: ViewGroup, detailHeaderModel: StandingsHeader, selectedPagePosition: Int, activity: Activity, onRestored: () -> Unit) {
        screenshotSharer.captureAndShare(activity, contentContainer, detailHeaderModel, selectedPagePosition, onRestored)
    }
}
