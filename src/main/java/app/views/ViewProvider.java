package app.views;

import app.binding.api.ViewFactory;

/**
 * Supplies the view factories for a section's header and info rows.
 */
public interface ViewProvider {
    ViewFactory getHeaderView();

    ViewFactory getInfoView();
}
