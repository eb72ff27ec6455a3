package eventlist;

/**
 * Data for one player row: the shared base row plus the player's hole, name parts and state flag.
 */
public interface PlayerRowItem {
    Object getRowData();

    int getStateFlag();

    String getHoleText();

    String getName();

    String getNote();

    String getTeam();

    String getExtraText();
}
