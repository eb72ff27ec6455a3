package settings;

/**
 * The resources of a configuration that are neither strings nor drawables; settings.Config hands
 * them out beside those two.
 */
public interface CommonResources {
}
