package app.model;

/**
 * Empty generic Marker.
 */
public interface Marker
{
}
