/*
 * Turns a tour type id into a score digit and a translated tour label. Each constant carries a
 * ScoreFormatter: DEFAULT gives fixed output, and TENNIS chooses by matching the id against
 * TennisTournament ids.
 */
package app.participant;

import app.feature.ResourceIds2;
import translation.StringResolver;

public enum ScoreFormat {
    /**
     * Ignores both arguments: the score is always "0", and the label is the default tour
     * translation.
     */
    DEFAULT(new ScoreFormatter() {
                @Override
                public String formatScore(boolean isBracket, int relation) {
                    return "0";
                }

                @Override
                public String formatLabel(int relation) {
                    return StringResolver.getInstance().getTranslation(ResourceIds2.defaultTourLabel);
                }
            }
    ),
    TENNIS(new ScoreFormatter() {
        @Override
        public String formatScore(boolean zero, int relation) {
            // A true flag short-circuits to "0". Otherwise ITF gives "3", Challenger "2" and any
            // other tour id "1". Example: a false flag with a relation equal to the Challenger
            // tournament id gives "2".
            if (zero) {
                return "0";
            } else {
                if (this.isType(relation, TennisTournament.TENNIS_ITF))
                    return "3";
                if (this.isType(relation, TennisTournament.TENNIS_CHALLENGER))
                    return "2";
                return "1";
            }
        }

        @Override
        public String formatLabel(int relation) {
            // Checks in the same order as formatScore, so an id matching neither ITF nor
            // Challenger gets the main tour label.
            if (this.isType(relation, TennisTournament.TENNIS_ITF))
                return StringResolver.getInstance().getTranslation(ResourceIds2.itfTourLabel);
            if (this.isType(relation, TennisTournament.TENNIS_CHALLENGER))
                return StringResolver.getInstance().getTranslation(ResourceIds2.challengerTourLabel);
            return StringResolver.getInstance().getTranslation(ResourceIds2.mainTourLabel);
        }

        public final boolean isType(int relation, TennisTournament tourType) {
            return relation == tourType.getTournamentId();
        }
    });

    public final ScoreFormatter formatter;

    ScoreFormat(ScoreFormatter formatter) {
        this.formatter = formatter;
    }

    public static ScoreFormat[] getAll() {
        // Builds a new array on each call, so callers may change it without affecting the enum.
        return new ScoreFormat[] {
                DEFAULT,
                TENNIS
        };
    }

    public ScoreFormatter getFormatter() {
        return formatter;
    }

    public interface ScoreFormatter {
        String formatScore(boolean bracket, int tourType);

        String formatLabel(int tourType);
    }
}
