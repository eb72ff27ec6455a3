/*
 * Contract for onboarding state that exposes the current UserSelection as a StateFlow, loads
 * favourites, marks a MyFavorite on or off, records a chosen search item and gives access to a
 * DataSource.
 */
package app.draw;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

import app.search.UserSelection;

import eu.ralravik.multiplatform.data.favourites.MyFavorite;

import store.DataSource;

public interface OnboardingState {
    StateFlow<UserSelection> getContactSender();

    /**
     * Compiled form of a Kotlin suspend function: the Continuation receives the result, and the
     * Object returned is either that result or the coroutine suspension marker.
     */
    Object fetchFavorites(Continuation callback);

    void setFavorite(MyFavorite myFavorite, boolean isFavorite);

    void addSearchItem(UserSelection.SearchSelectedItem searchSelectedItem);

    DataSource getDataSource();
}
