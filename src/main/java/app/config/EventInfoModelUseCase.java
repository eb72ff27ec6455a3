/*
 * Supplies the title and subtitle strings shown for an event.
 */
package app.config;

public interface EventInfoModelUseCase {
   String getEventTitle();
   String getEventSubtitle();
}
