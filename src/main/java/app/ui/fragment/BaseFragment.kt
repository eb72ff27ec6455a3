package app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.res.PlayerController
import com.evnorix.ottplayer.OttPlayerFragment

abstract class BaseFragment : Fragment() {
    /**
     * Stored by ordinal under ARGUMENT_LAYOUT_TYPE, so reordering constants changes what existing
     * arguments mean.
     */
    enum class ControllerLayout {
        LANDSCAPE,

        PORTRAIT,

        SMALL
    }

    companion object {
        const val ARGUMENT_LAYOUT_TYPE: String = "ControllerFragment:ARGUMENT_LAYOUT_TYPE"
    }

    /**
     * Controller of the video player.
     */
    lateinit var controller: PlayerController
    lateinit var player: OttPlayerFragment

    /**
     * Layout type read from the fragment arguments.
     */
    lateinit var layoutType: ControllerLayout

    /**
     * True only after both attachController() and onCreate() have run.
     */
    private val isAttached: Boolean
        get() = ::controller.isInitialized && ::player.isInitialized && ::layoutType.isInitialized

    open val supportsFullscreen: Boolean
        get() = false

    abstract val isSeekEnabled: Boolean

    abstract val isFullscreenAllowed: Boolean

    abstract val isAdPlaying: Boolean

    /**
     * Attaches the controller and player to this fragment.
     */
    fun attachController(controller: PlayerController, ottPlayer: OttPlayerFragment) {
        this.controller = controller
        player = ottPlayer

        // bindPlayer() runs from here or from onViewCreated(), whichever of the two happens last.
        if (view != null) {
            // The view was already created before attachController() was called, finish initialization.
            bindPlayer()
        }
    }

    open fun onVisibilityChanged(isVisible: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The argument is an ordinal. Missing arguments give 0 (LANDSCAPE), and an out-of-range
        // value throws.
        super.onCreate(savedInstanceState)

        // Retrieve the controller layout.
        layoutType = ControllerLayout.values()[arguments?.getInt(ARGUMENT_LAYOUT_TYPE) ?: 0]
    }

    override fun onDestroyView() {
        // Unbinds only when bindPlayer() could have run, keeping bind and unbind paired.
        if (isAttached) {
            unbindPlayer()
        }

        // Listeners are removed before super.onDestroyView(), while the view still exists.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isAttached) {
            // If the controller was already attached before the view was created, finish view initialization.
            bindPlayer()
        }
    }

    /**
     * Called once both the view and the player are available. Allows the fragment to attach listeners.
     */
    abstract fun bindPlayer()

    /**
     * Called when the view of an attached fragment is destroyed. The fragment may remove attached listeners.
     */
    abstract fun unbindPlayer()
}
