package viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model that a screen's lifecycle observes: the first time an observed lifecycle is created,
 * [onInitialize] runs, so work starts only once the screen is shown. With a coroutine scope, that
 * scope serves as viewModelScope.
 */
abstract class BaseViewModel : ViewModel, DefaultLifecycleObserver {

    constructor() : super()

    constructor(coroutineScope: CoroutineScope) : super(coroutineScope)

    private var initialized = false

    /**
     * Runs once, when the first observed lifecycle is created.
     */
    protected open fun onInitialize() = Unit

    override fun onCreate(owner: LifecycleOwner) {
        if (!initialized) {
            initialized = true
            onInitialize()
        }
    }
}
