package app.skeletons;

import icons.Icon;
import viewstate.MarkerBase;

/**
 * Turns a table cell's value into its icon; a value with no icon gives null.
 */
public interface TablePlayerStatisticsFormatter extends MarkerBase {
    Icon format(Object o);
}
