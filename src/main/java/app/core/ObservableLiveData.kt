/*
 * LiveData view of an ObservableValue: it subscribes when it gains active observers and
 * unsubscribes when it loses them.
 */
package app.core

import androidx.lifecycle.LiveData

class ObservableLiveData(private val target: ObservableValue) : LiveData<Any?>() {
    private var subscription: Subscription? = null

    override fun onActive() {
        // observe hands over the current value at once, and it is posted like later ones.
        subscription = target.observe { value ->
            postValue(value)
        }
    }

    override fun onInactive() {
        subscription?.unsubscribe()
        subscription = null
    }
}
