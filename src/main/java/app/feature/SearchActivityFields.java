/*
 * Writes two SearchActivity fields directly: setSearchPresenter puts CoroutineDispatchers in
 * suggestionsProvider, and setSearchNavigator puts a WindowInsetsHelper in statusBarHelper.
 */
package app.feature;

import app.coroutines.CoroutineDispatchers;

import eu.ralravik.RalraVik_cz.SearchActivity;

public abstract class SearchActivityFields {
    public static void setSearchPresenter(SearchActivity activity, CoroutineDispatchers presenter) { activity.suggestionsProvider = presenter; }
    public static void setSearchNavigator(SearchActivity activity, WindowInsetsHelper navigator) { activity.statusBarHelper = navigator; }
}
