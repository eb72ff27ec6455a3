/*
 * Declares a single boolean switch, implemented by FixedFlag and read by AppComponentImpl.
 */
package app.di8;

public interface FlagSource {

    boolean isEnabled();

}
