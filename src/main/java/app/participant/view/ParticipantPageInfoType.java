package app.participant.view;

/**
 * Chooses which fields a participant page shows; mapped to adapters by
 * ParticipantPageFactory.getAdapterForType.
 */
public enum ParticipantPageInfoType {

    /**
     * Short display.
     */
    DEFAULT_NAME_SHORT,

    /**
     * Shows name and age (birth) </br>
     * No team info
     */
    NAME_AGE,

    /**
     * Shows name and age (birth) and rank
     */
    NAME_RANK_AGE,

    /**
     * Shows name, parent name and rank </br>
     * No age (birth)
     */
    NAME_TEAM_NAME_RANK,

    /**
     * Shows name, parent name and age (birth) </br>
     * No team logo
     */
    NAME_TEAM_NAME_AGE,

    /**
     * Shows name, age (birth), team name and logo </br>
     * clickable
     */
    NAME_TEAM_NAME_AGE_TEAMLOGO,

    /**
     * Shows name, age (birth), team name and logo </br>
     * non-clickable
     */
    NAME_TEAM_NAME_AGE_TEAMLOGO_NON_CLICKABLE,

    /**
     * Shows name, age (birth), team name, player-role and logo
     */
    NAME_TEAM_NAME_PLAYER_POSITION_AGE_TEAMLOGO;

    /**
     * Returns a new array in declaration order on each call; a new constant must be added here
     * too.
     */
    public static ParticipantPageInfoType[] getAll() {
        final ParticipantPageInfoType[] array = {
                DEFAULT_NAME_SHORT,
                NAME_AGE,
                NAME_RANK_AGE,
                NAME_TEAM_NAME_RANK,
                NAME_TEAM_NAME_AGE,
                NAME_TEAM_NAME_AGE_TEAMLOGO,
                NAME_TEAM_NAME_AGE_TEAMLOGO_NON_CLICKABLE,
                NAME_TEAM_NAME_PLAYER_POSITION_AGE_TEAMLOGO,
        };

        return array;
    }
}
