/*
 * Single no-argument, no-result callback, usable as a lambda target.
 */
package app.inappmessage2;

public interface Callback2 {
    void invoke();
}
