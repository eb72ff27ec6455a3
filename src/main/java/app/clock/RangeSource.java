/*
 * Supplies Range objects: getEmpty, getAll, or createRange from two longs.
 */
package app.clock;

public interface RangeSource {

    Range getEmpty();

    Range getAll();

    Range createRange(long first, long last);

}
