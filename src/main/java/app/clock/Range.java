/*
 * A span given by two long bounds, getStart and getEnd.
 */
package app.clock;

public interface Range {

    long getStart();

    long getEnd();

}
