package arguments;

import app.presenter.TabPresenterBase;

/**
 * The arguments side of a tab content presenter (app.tabs.TabsPresenter2): it validates, matches
 * and saves the page arguments and holds the loaded data, as TabPresenterBase.
 */
public interface ArgumentsHolder extends TabPresenterBase {
}
