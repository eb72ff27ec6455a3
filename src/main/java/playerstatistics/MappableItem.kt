package playerstatistics

/**
 * The loading models of the player statistics tab, each of which the skeleton mapper turns into
 * its own placeholder layout.
 */
sealed interface MappableItem : app.markers.MappableItem
