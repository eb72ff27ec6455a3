package app.presenter;

import adapter.FragmentAdapter;

import android.os.Bundle;

/**
 * The arguments and data side of a tab page's presenter (app.tabs.TabsPresenter, TabsPresenter2),
 * in the names its presenters implement. As a FragmentAdapter it is what the wrappers
 * (app.tabs.AdapterDelegate) forward to: each default maps one name onto its pair, so a presenter
 * overrides the names below and a wrapper inherits the FragmentAdapter ones from AdapterDelegate.
 */
public interface TabPresenterBase extends FragmentAdapter {

    /**
     * Throws when the arguments lack a key the presenter reads or name an unknown sport.
     */
    default void validateArguments(Bundle args) {
        restoreState(args);
    }

    /**
     * Whether the arguments name the same page as this presenter.
     */
    default boolean matchesArguments(Bundle args) {
        return canRestore(args);
    }

    default void saveArguments(Bundle outState) {
        saveState(outState);
    }

    /**
     * Takes the loader's response; null clears the data.
     */
    default void onLoaderResult(Object data) {
        setData(data);
    }

    /**
     * Whether the page's data is loaded.
     */
    default boolean isConnected() {
        return hasData();
    }

    @Override
    default boolean canRestore(Bundle bundle) {
        return matchesArguments(bundle);
    }

    @Override
    default void setData(Object data) {
        onLoaderResult(data);
    }

    @Override
    default boolean hasData() {
        return isConnected();
    }

    @Override
    default void saveState(Bundle bundle) {
        saveArguments(bundle);
    }

    @Override
    default void restoreState(Bundle bundle) {
        validateArguments(bundle);
    }
}
