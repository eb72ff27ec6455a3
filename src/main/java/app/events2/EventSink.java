package app.events2;

import viewstate.MarkerBase;

/**
 * Turns a model into the components it shows (JallaNixComponentMapper: a JallaNixModel into its
 * component list).
 */
public interface EventSink extends MarkerBase {

    Object process(Object input);
}
