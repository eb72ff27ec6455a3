package app.feature;

/**
 * Text appearance style ids of the event rows, by name. Fields are not final, like the other id
 * holders.
 */
public abstract class StyleIds {
    // Participant names of an event row: highlighted, winner, plain (app.ui.ScoreTextStyler).
    public static int nameHighlighted = eu.ralravik.RalraVik_cz.R.style.NameHighlighted;
    public static int nameWinner = eu.ralravik.RalraVik_cz.R.style.NameWinner;
    public static int nameDefault = eu.ralravik.RalraVik_cz.R.style.NameDefault;
    // A participant's name and sub-name in a draw row (app.ui.EventRowHelper).
    public static int participantName = eu.ralravik.RalraVik_cz.R.style.ParticipantName;
    public static int participantSubname = eu.ralravik.RalraVik_cz.R.style.ParticipantSubname;
    // Team names of a player's match row: the winner bold, the other regular (app.stats.rows.EventRowBinder).
    public static int boldTextStyle = eu.ralravik.RalraVik_cz.R.style.TextBold;
    public static int regularTextStyle = eu.ralravik.RalraVik_cz.R.style.TextRegular;
    // The subtitle of a racing row on a participant page: a scheduled start time, a live race, any
    // other state (app.tournament.ui.RacingHolderBinder).
    public static int scheduledText = eu.ralravik.RalraVik_cz.R.style.RacingSubtitleScheduled;
    public static int liveText = eu.ralravik.RalraVik_cz.R.style.RacingSubtitleLive;
    public static int defaultText = eu.ralravik.RalraVik_cz.R.style.RacingSubtitleDefault;
}
