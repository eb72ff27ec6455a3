package settings;

/**
 * A field picture that {@link Drawable2} hands out: the drawable the field view draws incidents on.
 */
public interface FieldImage {

    int getImage();

}
