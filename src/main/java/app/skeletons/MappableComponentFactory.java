package app.skeletons;

import viewstate.MarkerBase;

/**
 * Turns a loading model into the components of its placeholder layout.
 */
public interface MappableComponentFactory extends MarkerBase {
    Object create(Object item);
}
