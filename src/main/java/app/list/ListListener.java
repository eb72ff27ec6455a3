/*
 * Empty marker interface; ListHost accepts an implementation through setListener.
 */
package app.list;

public interface ListListener {}
