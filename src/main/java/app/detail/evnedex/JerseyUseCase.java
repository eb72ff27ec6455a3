package app.detail.evnedex;

import jersey.PlayerReference;
import resources.Icon2;
import viewstate.MarkerBase;

/**
 * Gives the icon of a leader's jersey; null for a jersey that shows no icon.
 */
public interface JerseyUseCase extends MarkerBase {
    Icon2 resolve(PlayerReference dataModel);
}
