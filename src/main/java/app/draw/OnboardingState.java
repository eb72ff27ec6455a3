package app.draw;

import streams.ContactSender;

import async.AsyncCallback;

import app.search.UserSelection;

import eu.ralravik.multiplatform.data.favourites.MyFavorite;

import store.DataSource;

/**
 * Favourites are read through fetchFavorites with an AsyncCallback and changed one at a time
 * through setFavorite.
 */
public interface OnboardingState {
    ContactSender getContactSender();

    Object fetchFavorites(AsyncCallback callback);

    void setFavorite(MyFavorite myFavorite, boolean isFavorite);

    void addSearchItem(UserSelection.SearchSelectedItem searchSelectedItem);

    DataSource getDataSource();
}
