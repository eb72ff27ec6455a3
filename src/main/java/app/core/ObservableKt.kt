package app.core

import androidx.lifecycle.J_2

/**
 * Every call builds a new LiveData wrapper around this value.
 */
fun ObservableValue.toLiveData(): J_2<Any?> = ObservableLiveData(target = this)
