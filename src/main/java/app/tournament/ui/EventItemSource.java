/*
 * Supplies ViewFactory instances for an event row's title, subtitle, start time, icon, and
 * context-dependent status and flag.
 */
package app.tournament.ui;

import app.event.model.EventContext;
import app.binding.api.ViewFactory;

public interface EventItemSource {
    ViewFactory title();
    ViewFactory subtitle();
    ViewFactory startTime();
    ViewFactory statusFor(EventContext context);
    ViewFactory icon();
    ViewFactory flagFor(EventContext context);

}
