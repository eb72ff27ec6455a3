package zenrino;

import java.util.List;

import match.PlayerPosition;

/**
 * One block of a player's career: its category code ("1" league to "4" national team), its tab
 * title, the position whose statistics columns head it, and its rows.
 */
public interface CareerSeason {

    String getCode();

    String getTitle();

    PlayerPosition getHeader();

    List<CareerRow> getRows();
}
