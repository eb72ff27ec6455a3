package app.playermatches;

/**
 * One participant of a player page match: its logo, name and score.
 */
public interface ParticipantModel {

    String getLogoUrl();

    String getName();

    String getScore();
}
