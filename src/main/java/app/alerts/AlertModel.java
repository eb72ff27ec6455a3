package app.alerts;

import resources.Icon2;

/**
 * A header alert button's content (the event's stream or audio commentary button): its label,
 * icon and style, and whether it shows and can be tapped.
 */
public interface AlertModel {

    /**
     * How the button stands out: an information button, a live one, or the plain default.
     */
    enum Style {
        INFO,
        LIVE,
        DEFAULT
    }

    Style getStyle();

    String getText();

    Icon2 getIcon();

    boolean isVisible();

    boolean isEnabled();
}
