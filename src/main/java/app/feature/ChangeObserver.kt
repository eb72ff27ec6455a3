/*
 * Forwards each value emitted by a flow to a plain callback, collecting it through
 * FlowLifecycleCollector.collectInLifecycle with the given activity.
 */
package app.feature

import androidx.appcompat.app.AppCompatActivity
import app.lifecycle2.FlowLifecycleCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ChangeObserver {
    fun <T> observe(flow: Flow<T>, activity: AppCompatActivity, onChanged: (T) -> Unit) {
        FlowLifecycleCollector.collectInLifecycle(flow, activity, object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                onChanged(value)
            }
        })
    }
}
