/*
 * Builds a Scored value from two integer scores and a label.
 */
package app.factory5;

import app.match2.Scored;

public interface PeriodFactory {

    Scored create(int homeScore, int awayScore, String scoreLabel);
}
