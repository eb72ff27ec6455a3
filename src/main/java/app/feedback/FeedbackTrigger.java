package app.feedback;

/**
 * Fires the in-app feedback prompt's event; MyTeamsStorage triggers it when the user adds a team
 * to My teams (App.favoriteFeedback supplies the one in use).
 */
public interface FeedbackTrigger {
    void trigger();
}
