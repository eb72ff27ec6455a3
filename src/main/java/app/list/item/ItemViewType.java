/*
 * Enumerates the kinds of list rows, with each kind's view type equal to its ordinal: HEADER is 0,
 * RESULT_TOURNAMENT is 5 and COUNT is 6.
 */
package app.list.item;

public enum ItemViewType {
    HEADER(),
    MESSAGE(),
    SPORT(),
    RESULT_PARTICIPANT(),
    RESULT_PLAYER(),
    RESULT_TOURNAMENT();
    
    public static final int COUNT = values().length;
    /**
     * Reordering or inserting constants changes these numbers for every later constant.
     */
    public final int viewType = ordinal();

    public static int getCount() {
        return COUNT;
    }

    public int getViewType() {
        return this.viewType;
    }
}
