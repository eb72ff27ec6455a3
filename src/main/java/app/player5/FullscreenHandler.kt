/*
 * Moves one player view between an origin OttPlayerFragment and the OttPlayerFullscreenActivity by
 * watching activity and fragment lifecycle callbacks. handleFullscreenChange records the origin
 * fragment and the calling activity's class name, then registers one application-wide listener. A
 * freshly created fullscreen activity triggers a move into its player fragment. A newly created or
 * resumed instance of the caller's class moves the view back and unregisters the listener.
 * movePlayerView re-points the view and notifies the origin's fullscreen listeners.
 */
package app.player5

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.lifecycle5.ActivityLifecycleListener
import app.logging3.AppLogger
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.OttPlayerFullscreenActivity

class FullscreenHandler {

    /**
     * Set in onActivityCreated; both exit paths throw through error() if it is still null.
     */
    private var fullscreenActivity: OttPlayerFullscreenActivity? = null
    /**
     * Both lateinit fields are assigned only in handleFullscreenChange, which must run before
     * movePlayerView or any listener callback reads them.
     */
    private lateinit var originFragment: OttPlayerFragment
    private lateinit var fullscreenCallerClassName: String

    private val fullscreenListener = object : ActivityLifecycleListener {

        // Every listener of a FullscreenHandler counts as equal, so only one stays registered.
        override fun equals(other: Any?): Boolean {
            return other?.javaClass?.enclosingClass == FullscreenHandler::class.java
        }

        // A fixed value keeps hashCode consistent with the class-based equals above.
        override fun hashCode() = -984363

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppLogger.debug(TAG, "onActivityCreated(activity: ${activity.javaClass.simpleName}, savedInstanceState: ${"null".takeIf {savedInstanceState == null} ?: "nonnull"})")

            if(activity is OttPlayerFullscreenActivity) {
                fullscreenActivity = activity
                // A non-null savedInstanceState means the activity is being restored, so no move
                // is scheduled for it.
                if(savedInstanceState == null) handleEnterFullscreen(activity)
            }
            else if(activity is FragmentActivity) {
                val className = activity.javaClass.name
                // Matching is by class name, so any new instance of the caller's class counts, not
                // only the original object.
                if(className == fullscreenCallerClassName) handleExitFullscreen(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // handleExitFullscreen unregisters this listener, so this branch runs only when the
            // caller's class resumes without first passing through onActivityCreated.
            if(activity !is OttPlayerFullscreenActivity && activity.javaClass.name == fullscreenCallerClassName) {
                AppLogger.debug(TAG,"onActivityResumed(activity: ${activity.javaClass.simpleName}, fullscreenActivity: ${"null".takeIf {fullscreenActivity == null} ?: "nonnull"})")
                val player = fullscreenActivity?.ottPlayer ?: error("Unable to get source player")

                movePlayerView(player, originFragment, false)
                originFragment.setFullscreenChanging(false)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }

        fun handleEnterFullscreen(activity: OttPlayerFullscreenActivity) {
            AppLogger.debug(TAG, "handleEnterFullscreen()")
            val fragmentManager = activity.supportFragmentManager

            // The true argument makes the callbacks recursive, so a nested OttPlayerFragment is
            // still seen. The callback removes itself after the first one, so the view is moved
            // only once.
            fragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {

                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    if (f !is OttPlayerFragment) return

                    AppLogger.debug(TAG, "onFragmentViewCreated()")
                    movePlayerView(originFragment, f, true)

                    fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }

            }, true)
        }

        fun handleExitFullscreen(activity: FragmentActivity) {
            AppLogger.debug(TAG, "handleExitFullscreen()")

            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {

                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    if (f !is OttPlayerFragment) return

                    AppLogger.debug(TAG, "onFragmentViewCreated()")
                    val player = fullscreenActivity?.ottPlayer ?: error("Unknown OttPlayerFullscreenActivity")
                    movePlayerView(player, f, false)

                    // Posting delays clearing the changing flag until after this callback has
                    // finished.
                    v.post { f.setFullscreenChanging(false) }

                    activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
            }, true)

            val application = activity.application
            // Unregistering here keeps the resume callback for the same activity from moving the
            // view a second time.
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }



    fun handleFullscreenChange(origin: OttPlayerFragment) {
        AppLogger.debug(TAG, "handleFullscreenChange(origin: ${origin.hashCode()})")
        val activity = origin.requireActivity()
        val application = activity.application

        originFragment = origin
        fullscreenCallerClassName = activity.javaClass.name

        // Removing before adding leaves a single registration when this is called repeatedly, with
        // the latest origin and class name in place.
        application.unregisterActivityLifecycleCallbacks(fullscreenListener)
        application.registerActivityLifecycleCallbacks(fullscreenListener)
    }


    fun movePlayerView(source:OttPlayerFragment, destination:OttPlayerFragment, toFullscreen:Boolean) {
        AppLogger.debug(TAG, "movePlayerView(source: ${source.hashCode()}, destination: ${destination.hashCode()}, toFullscreen: $toFullscreen)")

        source.playerView.fragment = destination
        // autoFullscreenMode and the listeners always come from originFragment, not from source,
        // so both directions use the origin's settings.
        destination.autoFullscreenMode = originFragment.autoFullscreenMode

        for(listener in originFragment.onFullscreenEventListeners) {
            listener.onPlayerFocusChanged(destination, toFullscreen)
        }
    }


    companion object {
        private const val TAG = "FullscreenHandler"
    }
}
