/*
 * Wraps an ObservableValue as LiveData that follows it only while active.
 */
package app.core

import androidx.lifecycle.LiveData

fun ObservableValue.toLiveData(): LiveData<Any?> = ObservableLiveData(target = this)
