package app.league;

/**
 * The category (competition group) an event header belongs to, as app.participant.EventInfo holds it; nothing
 * reads more of it than the reference.
 */
public class Category {
}
