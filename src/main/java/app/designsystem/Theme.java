package app.designsystem;

/**
 * A theme of an animation: its colour rules (a JSON document of rules, each with an id, a type and
 * a value) for the light and for the dark appearance.
 */
public final class Theme {
    public final String lightRules;
    public final String darkRules;

    public Theme(String lightRules, String darkRules) {
        this.lightRules = lightRules;
        this.darkRules = darkRules;
    }

    public final String getLightRules() {
        return lightRules;
    }

    public final String getDarkRules() {
        return darkRules;
    }
}
