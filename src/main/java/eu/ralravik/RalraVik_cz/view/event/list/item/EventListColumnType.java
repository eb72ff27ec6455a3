/*
 * Column kinds of an event list, each carrying a width value that getDimension turns into pixels
 * through DensityUtil.dpToPx.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.ui.util.DensityUtil;

public enum  EventListColumnType {
    LENGTH_SKI_JUMP_1(50),
    LENGTH_SKI_JUMP_2(50),
    COUNT_SKI_JUMP(50),
    POINTS(50),
    TIME_GAP(75),
    TIME_GAP_TIME(75),
    GOLF_HOLE_PAR(50),
    SHOOTING_BIATHLON(54),
    RACING_TIME(80),
    HORSE_DISTANCE(70),
    RIDES(50),
    POINTS_BY_RIDES(50);

    /**
     * Unconverted width, e.g. 75 for TIME_GAP; call getDimension for pixels.
     */
    public final int value;

    EventListColumnType(int value) {
        this.value = value;
    }

    public int getDimension() {
        return DensityUtil.dpToPx(value);
    }

}
