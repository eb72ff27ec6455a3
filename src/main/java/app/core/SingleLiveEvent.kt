/*
 * MutableLiveData that gives each observer a value only once, and only if the value was set after
 * it subscribed. Each real observer is wrapped in an ObserverWrapper held in a set. setValue flags
 * every wrapper before dispatch, and a wrapper forwards only while flagged.
 */
package app.core

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Live data that delivers to each observer only values set after it subscribed, each of them once.
 */
open class SingleLiveEvent : MutableLiveData<Any?>() {

    private val observers = ArraySet<ObserverWrapper>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // A second registration of the same observer instance is ignored, so it never gets two
        // wrappers.
        if (observers.any { it.observer === observer }) {
            return
        }
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in Any?>) {
        if (observers.any { it.observer === observer }) {
            return
        }
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in Any?>) {
        // Accepts either the wrapper that LiveData holds or the caller's own observer, which is
        // matched to its wrapper by equals.
        if (observer is ObserverWrapper && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    override fun setValue(value: Any?) {
        // Flags are set before super.setValue dispatches, so a wrapper added later stays unflagged
        // and skips the replay LiveData gives new observers.
        observers.forEach(ObserverWrapper::markPending)
        super.setValue(value)
    }

    class ObserverWrapper(val observer: Observer<in Any?>) : Observer<Any?> {
        private var pending = false
        override fun onChanged(value: Any?) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
