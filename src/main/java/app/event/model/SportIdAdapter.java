/*
 * Lets a ViewState be measured: its size is the view state's width, read on each call.
 */
package app.event.model;

import app.di8.ViewState;
import app.metrics.Measurable;

public class SportIdAdapter implements Measurable {
    public final ViewState sportData;

    public SportIdAdapter(ViewState sportData) {
        this.sportData = sportData;
    }

    @Override
    public int size() {
        return sportData.getWidth();
    }
}
