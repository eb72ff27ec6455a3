package app.match2;

/**
 * Score, rank and name for a single entry.
 */
public interface Scored {

    int getScore();

    int getRank();

    String getName();
}
