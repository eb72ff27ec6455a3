/*
 * Three factories, each given an untyped repo object and a Period, yielding a MatchPhase, a
 * Penalty or a Label.
 */
package app.render.contracts;

import match.model.builder.MatchPhase;
import match.model.builder.Period;

import score.Penalty;

import app.format.Label;

public interface ComponentFactory {
     MatchPhase createRenderer(final Object repo, Period period);
     Penalty createLayout(Object repo, Period period);
     Label createInteraction(Object repo, Period period);
}
