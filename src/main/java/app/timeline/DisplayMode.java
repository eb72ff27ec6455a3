/*
 * Declares the two display modes and returns a fresh array of both.
 */
package app.timeline;

/**
 * Display modes.
 */
public enum DisplayMode {

    /**
     * Standard mode.
     */
    STANDARD, RACE;

    private DisplayMode() {

    }

    public static DisplayMode[] allModes() {
        return new DisplayMode[]{STANDARD, RACE};
    }

}
