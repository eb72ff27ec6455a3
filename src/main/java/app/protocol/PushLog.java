/*
 * Logging contract with five levels, plus checks for whether debug and trace output is enabled.
 */
package app.protocol;

public interface PushLog {
    boolean isDebugEnabled();
    boolean isTraceEnabled();
    void debug(String message);
    void error(String message);
    void info(String message);
    void warn(String message);
    void trace(String message);
}
