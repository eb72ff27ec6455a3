/*
 * Contract that builds a small text button model from duel parameters, an is-my-entity flag and an
 * odds scope.
 */
package app.components;

import app.odds2.BettingTypes;
import app.odds2.Odds2Model;

import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel;

public interface TextButtonFactory {
    ButtonsTextSmallComponentModel createTextSmall(Odds2Model.DuelDetailParams duelParams, boolean isMyEntity, BettingTypes.OddsType scope);
}
