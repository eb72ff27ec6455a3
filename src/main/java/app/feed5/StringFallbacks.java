package app.feed5;

public abstract class StringFallbacks {

    // Returns the first non-null argument, or null when all are null.
    public static String firstNonNull(String participantId, String tournamentTemplateId, String sportId, String tagId) {
        // Checks in order: participant, tournament template, sport, then tag.
        return participantId != null ? participantId : (tournamentTemplateId != null ? tournamentTemplateId : (sportId != null ? sportId : tagId));


    }
}
