package app.detail.viewmodel;

import translates.Translates;
import viewstate.MarkerBase;

/**
 * Gives the title text of a detail tab from its label.
 */
public interface TabNameUseCase extends MarkerBase {
    String map(Translates.OddsButtonLabel dataModel);
}
