package core;

/**
 * Layout resource ids of the sport sort screen's rows. Fields are not final, like the other id
 * holders, so the ids are read at run time.
 */
public abstract class LayoutIds {
    public static int rowSportChoose = R.layout.row_sport_choose;
}
