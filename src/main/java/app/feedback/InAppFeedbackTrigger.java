package app.feedback;

import app.analytics2.TriggerEvent;
import app.inappmessage2.Controller;

/**
 * The FeedbackTrigger App.favoriteFeedback supplies: fires the in-app messaging soft dialog
 * trigger through the in-app message controller, so a feedback campaign set to it can show.
 */
public class InAppFeedbackTrigger implements FeedbackTrigger {

    public final Controller controller;

    public InAppFeedbackTrigger(Controller controller) {
        this.controller = controller;
    }

    @Override
    public void trigger() {
        controller.bind(TriggerEvent.SOFT_DIALOG_TRIGGER);
    }
}
