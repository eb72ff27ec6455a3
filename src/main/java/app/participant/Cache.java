/*
 * A single-method contract that renders an EventModel as a string.
 */
package app.participant;

public interface Cache {

        String format(EventModel event);

}
