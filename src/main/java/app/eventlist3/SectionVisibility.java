/*
 * Reports every section as visible, because isVisible returns true for any input.
 */
package app.eventlist3;

import app.event.model.EventContext;

public abstract class SectionVisibility{

    public static boolean isVisible(EventContext data) {
        return true;
    }
}
