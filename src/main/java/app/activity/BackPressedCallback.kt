/*
 * Holds an enabled flag for back handling plus a list of cancellables. Subclasses override the
 * back hooks, setEnabled notifies the one registered change callback, and cancel invokes every
 * cancellable registered at the time of the call.
 */
package app.activity

import android.window.BackEvent
import java.util.concurrent.CopyOnWriteArrayList

public abstract class BackPressedCallback(
    enabled: Boolean,
) {
    private var enabled: Boolean
    private var enabledChangedCallback: (() -> Unit)? = null
    private val cancellables: CopyOnWriteArrayList<Cancellable> = CopyOnWriteArrayList()

    init {
        this.enabled = enabled
    }

    public val isEnabled: Boolean
        get() = enabled

    public open fun handleOnBackPressed() {
    }

    public abstract fun onBackPressed()

    public open fun onBackStarted(backEvent: BackEvent) {
    }

    public open fun onBackProgressed(backEvent: BackEvent) {
    }

    public fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // The callback fires after the field is updated, so it reads the new isEnabled value; it
        // also fires when the value did not change.
        enabledChangedCallback?.invoke()
    }

    public fun addCancellable(cancellable: Cancellable) {
        cancellables.add(cancellable)
    }

    public fun removeCancellable(cancellable: Cancellable) {
        cancellables.remove(cancellable)
    }

    public fun cancel() {
        // The copy-on-write iterator walks a snapshot, so a cancellable that removes itself during
        // cancel does not disturb the loop.
        val iterator = cancellables.iterator()

        while (iterator.hasNext()) {
            iterator.next().cancel()
        }
    }

    public fun getEnabledChangedCallback(): (() -> Unit)? = enabledChangedCallback

    public fun setEnabledChangedCallback(callback: (() -> Unit)?) {
        enabledChangedCallback = callback
    }
}
