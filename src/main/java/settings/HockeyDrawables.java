package settings;

/**
 * The drawables {@link Drawable2} holds for hockey.
 */
public interface HockeyDrawables {

    /** The rink the field view draws incidents on. */
    int field();

}
