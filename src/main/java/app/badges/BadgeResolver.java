package app.badges;

import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel;
import viewstate.MarkerBase;

/**
 * Turns a round code of a result row into its current-round badge; null when no badge is shown.
 */
public interface BadgeResolver extends MarkerBase {

    BadgesCurrentRoundComponentModel resolve(String input);
}
