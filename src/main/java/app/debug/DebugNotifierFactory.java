/*
 * Builds a DebugNotifier; the boolean argument lets the caller choose which implementation it
 * gets.
 */
package app.debug;

public interface DebugNotifierFactory {
    DebugNotifier create(boolean isOsUnderHuawei);
}
