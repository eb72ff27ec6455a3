/*
 * Immutable Scored value whose fields are set once in the constructor. Its argument order is
 * score, rank, name.
 */
package app.match2;

public class ScoredItem implements Scored {

    public final int score;
    public final int rank;
    public final String name;

    public ScoredItem(int score, int rank, String name) {
        this.score = score;
        this.rank = rank;
        this.name = name;
    }

    @Override
    public int getScore() {
        return this.score;
    }

    @Override
    public int getRank() {
        return this.rank;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
