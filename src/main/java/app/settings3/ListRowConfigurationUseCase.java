package app.settings3;

import app.ui.listrow2.ContactFormNavigation;
import viewstate.MarkerBase;

/**
 * Gives a settings row its configuration: what a tap on the row does, or null for none.
 */
public interface ListRowConfigurationUseCase extends MarkerBase {
    ContactFormNavigation createContent(ListRowConfigurationUseCaseImpl.Model dataModel);
}
