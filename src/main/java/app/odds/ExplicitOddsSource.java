package app.odds;

/**
 * An odds source that says itself whether its events carry odds (a full feed loaded with or
 * without them), rather than leaving it to its feed type.
 */
public interface ExplicitOddsSource extends OddsSource {

    boolean isEnabled();
}
