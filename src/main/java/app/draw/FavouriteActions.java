/*
 * Contract for changing and watching DevOption values: reset an option, store an int or boolean
 * for it under an id, or get a ValueStream to observe its value.
 */
package app.draw;

import streams.ValueStream;

import devoptions.DevOption;

public interface FavouriteActions {

    void resetOption(DevOption devOption);

    void setIntValue(int id, int value, DevOption devOption);

    void setBooleanValue(int id, boolean value, DevOption devOption);

    ValueStream observe(DevOption devOption);
}
