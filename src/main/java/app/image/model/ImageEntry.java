package app.image.model;

/**
 * Plain mutable holder; no field is checked or defaulted.
 */
public class ImageEntry {
    public String title;
    public String url;
    public int size;
    public String caption;
}
