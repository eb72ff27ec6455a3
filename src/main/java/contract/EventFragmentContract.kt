package contract

import android.os.Bundle

/**
 * An event detail screen that may be handed new arguments while it is shown: isSameEvent tells
 * whether they name the event it already shows, onArgumentsUpdated takes them.
 */
interface EventFragmentContract {
    fun onArgumentsUpdated(newArgs: Bundle)

    fun isSameEvent(newArgs: Bundle): Boolean
}
