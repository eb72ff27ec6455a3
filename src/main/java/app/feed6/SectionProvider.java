/*
 * Exposes one ViewFactory per feed section: header, title, status, action, info, ad and score.
 */
package app.feed6;

import app.binding.api.ViewFactory;

public interface SectionProvider {

    ViewFactory getHeaderSection();

    ViewFactory getTitleSection();

    ViewFactory getStatusSection();

    ViewFactory getActionSection();

    ViewFactory getInfoSection();

    ViewFactory getAdSection();

    ViewFactory getScoreSection();
}
