/*
 * Exposes whether the active network is metered as LiveData, which listens to a
 * ConnectivityNetworkListener only while it has active observers. The Context constructor sets up
 * the manager and the listener, and sets the initial value from the active network.
 */
package app.data

import app.coroutines.CoroutineDispatchers
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MeteredStatusProvider(
    private val dispatchers: CoroutineDispatchers
) {

    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var isConnectionMetered: MutableLiveData<Boolean>
    private lateinit var notifier: DataSource

    constructor(context: Context, dispatchers: CoroutineDispatchers) : this(dispatchers) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        notifier = ConnectivityNetworkListener(connectivityManager)
        initMeteredState()
    }

    private fun initMeteredState() {
        val isMeteringNetworkActive = connectivityManager.isActiveNetworkMetered
        isConnectionMetered = MeteredLiveData(isMeteringNetworkActive)
    }

    fun getMeteredStatus(): LiveData<Boolean> = isConnectionMetered

    /**
     * This is an inner class so its callbacks can reach the provider's connectivityManager,
     * notifier and dispatchers. isConnectionMetered refers to this same instance.
     */
    inner class MeteredLiveData(value: Boolean) : MutableLiveData<Boolean>(value){

        override fun onInactive() {
            super.onInactive()
            // Unregisters the network callback once the last observer leaves.
            notifier.refresh()
        }

        override fun onActive() {
            super.onActive()
            // Posting the current state on activation covers any change missed while no one was
            // observing. Later changes come from the listener and are posted from a background
            // coroutine.
            isConnectionMetered.postValue(connectivityManager.isActiveNetworkMetered)
            notifier.observe { isMeteringNetworkActive ->
                CoroutineScope(dispatchers.background()).launch {
                    isConnectionMetered.postValue(isMeteringNetworkActive)
                }
            }
        }
    }
}
