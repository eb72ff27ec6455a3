/*
 * Holds search state as LiveData: searchData starts with an empty query and filter All, and
 * results start with no value.
 */
package app.config2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.search.item.SearchItem

class SearchViewModel(private val searchRepository: EventInfoModelUseCase) : ViewModel() {
    val searchData: MutableLiveData<SearchData> =
        MutableLiveData(SearchData("", EventInfoModelUseCase.OddsUrlProviderFactory.All))

    val results: MutableLiveData<List<SearchItem>> = MutableLiveData()
}
