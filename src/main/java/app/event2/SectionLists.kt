/*
 * Pairs a LiveData list of adapter rows with a LiveData count for one pager section. Both values
 * are set with postValue, so they can be set from any thread and reach observers later on the main
 * thread.
 */
package app.event2

import adapter.AdapterItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class SectionLists {
    private val primaryData: MutableLiveData<List<AdapterItem>> =
        MutableLiveData<List<AdapterItem>>()
    val primaryLiveData: LiveData<List<AdapterItem>> = primaryData

    private val secondaryData = MutableLiveData<Int>()
    val secondaryLiveData: LiveData<Int> = secondaryData

    private val items = mutableListOf<AdapterItem>()

    fun clearItems() {
        items.clear()
    }

    fun addItems(list: List<AdapterItem>) {
        this.items.addAll(list)
        // Posts a fresh copy of only the given list, not the accumulated items. The copy keeps a
        // later build call, which clears and refills the builder's shared list, from changing what
        // observers hold.
        primaryData.postValue(emptyList<AdapterItem>() + list)
    }

    fun setSecondaryValue(data: Int) {
        secondaryData.postValue(data)
    }
}
