/*
 * Wraps tab actions and audio screen actions in one sealed event type, so the view model receives
 * both through a single dispatch. Each wrapper is equal to, and hashes like, another wrapper of
 * the same kind holding an equal event.
 */
package app.quanolin

import app.tab.TabEvent as TabAction
import app.ui.button.ScreenAction

sealed interface CommentaryViewEvent {

    class TabEvent(val event: TabAction) : CommentaryViewEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabEvent) return false
            if (event != other.event) return false
            return true
        }

        override fun hashCode(): Int = event.hashCode()

        /**
         * The printed names TabViewEvent and AudioViewEvent differ from the class names, so logs
         * show those strings.
         */
        override fun toString(): String = "TabViewEvent(event=$event)"
    }

    class AudioEvent(val event: ScreenAction) : CommentaryViewEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudioEvent) return false
            if (event != other.event) return false
            return true
        }

        override fun hashCode(): Int = event.hashCode()

        override fun toString(): String = "AudioViewEvent(event=$event)"
    }
}
