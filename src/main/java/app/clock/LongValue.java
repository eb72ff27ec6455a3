/*
 * Supplies a long through getValue; ConstantLong returns a fixed one.
 */
package app.clock;

public interface LongValue {

    long getValue();

}
