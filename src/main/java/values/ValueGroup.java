package values;

/**
 * A group of drawable values that settings.Drawable2 hands out as one object rather than as a
 * resource id.
 */
public interface ValueGroup {
}
