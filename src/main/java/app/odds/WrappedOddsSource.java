package app.odds;

/**
 * An odds source standing in for another one; the event rows read the odds switch of the one
 * it wraps.
 */
public interface WrappedOddsSource extends OddsSource {

    OddsSource unwrap();
}
