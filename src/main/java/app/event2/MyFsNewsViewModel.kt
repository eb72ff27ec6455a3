/*
 * Holds a news screen's state: the adapter rows, read through items from SectionLists, and three
 * flags for empty, error and loading. Each flag starts false and is exposed read-only. submitData
 * swaps in a whole new list built from the data.
 */
package app.event2

import adapter.AdapterItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import participant.EventDataWrapper

class MyFsNewsViewModel : ViewModel() {
    private val resultHolder = SectionLists()
    private val emptyState = MutableLiveData(false)
    val emptyStateLiveData: LiveData<Boolean> = emptyState

    private val errorState = MutableLiveData(false)
    val errorStateLiveData: LiveData<Boolean> = errorState

    private val loadingState = MutableLiveData(false)
    val loadingStateLiveData: LiveData<Boolean> = loadingState

    val items: LiveData<List<AdapterItem>>
        get() = resultHolder.primaryLiveData
    var currentData: EventDataWrapper? = null
    var adapterListBuilder: NewsAdapterListBuilder? = null

    fun submitData(
        dataWrapper: EventDataWrapper,
        adapterListBuilder: NewsAdapterListBuilder,
    ) {
        // The latest wrapper and builder are kept so they can be read back later.
        currentData = dataWrapper
        this.adapterListBuilder = adapterListBuilder
        // Clearing first makes each submit replace the list instead of appending to it.
        resultHolder.clearItems()
        resultHolder.addItems(adapterListBuilder.buildList(dataWrapper.data))
    }

    fun setEmptyState(value: Boolean) {
        // LiveData.setValue must be called on the main thread, and the same holds for the other
        // two setters.
        emptyState.value = value
    }

    fun setErrorState(value: Boolean) {
        errorState.value = value
    }

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }
}
