/*
 * Factory contract for button models. Two methods build small bookmaker buttons, post-match and
 * pre-match, from a side, a position and two strings. The third builds a primary subtle button
 * from side and position only.
 */
package app.components;

import eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel;
import eu.ralravik.multiplatform.components.buttons.bookmaker.ButtonsBookmakerSmallComponentModel;

public interface ButtonsFactory {

    ButtonsBookmakerSmallComponentModel createPostmatchBookmakerSmall(int side, int position, String model, String valueModel);

    ButtonsBookmakerSmallComponentModel createPrematchBookmakerSmall(int side, int position, String model, String eventModel);

    ButtonsPrimarySubtleComponentModel createPrimarySubtle(int side, int position);
}
