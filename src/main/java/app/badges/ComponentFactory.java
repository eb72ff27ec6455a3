package app.badges;

import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel;
import viewstate.MarkerBase;

/**
 * Makes the form badge of one past or upcoming event.
 */
public interface ComponentFactory extends MarkerBase {
    BadgesFormComponentModel create(BadgeFormModel input);
}
