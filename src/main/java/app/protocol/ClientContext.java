/*
 * Declares an empty marker type for the per-session context objects that ContextProvider returns.
 */
package app.protocol;

public interface ClientContext {}
