package app.match2;

/**
 * The team side of a match's lineup: its name and its key.
 */
public interface Team {

    String getName();

    String getKey();
}
