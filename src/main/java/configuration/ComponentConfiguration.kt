package configuration

/**
 * What a video component hands on to the player when it is used; each video configuration
 * (analytics parameters, display mode, placement) implements it.
 */
interface ComponentConfiguration
