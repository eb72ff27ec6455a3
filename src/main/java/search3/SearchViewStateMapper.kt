/*
 * Narrows ViewStateFactory to map product lists and search state into SearchViewState.
 */
package search3

import app.product.Product
import viewstate.ViewStateFactory

internal interface SearchViewStateMapper :
    ViewStateFactory<List<Product>, SearchStateContract.State, SearchViewStateProvider.SearchViewState>
