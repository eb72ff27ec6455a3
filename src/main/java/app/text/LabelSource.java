package app.text;

/**
 * A label text of an event row or a league (its name, its sort labels).
 */
public interface LabelSource {

    String getText();
}
