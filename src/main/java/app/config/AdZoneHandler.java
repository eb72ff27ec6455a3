package app.config;

/**
 * The handler of the header's advert zone, as HeaderBinding gives it; its callers use no members.
 */
public interface AdZoneHandler {
}
