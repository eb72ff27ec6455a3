package app.model;

/**
 * Base model marker.
 */
public interface Entity {
}
