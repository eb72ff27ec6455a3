package zenrino;

import java.util.List;

/**
 * A player's career as the career tab reads it: one season block per competition category.
 */
public interface CareerSource {

    List<CareerSeason> getSeasons();
}
