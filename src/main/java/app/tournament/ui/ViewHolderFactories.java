/*
 * Source of the result, racing and category row view factories for a participant page.
 */
package app.tournament.ui;

import app.binding.api.ViewFactory;

public interface ViewHolderFactories {
    ViewFactory getResultFactory();

    ViewFactory getRacingFactory();

    ViewFactory getCategoryFactory();
}
