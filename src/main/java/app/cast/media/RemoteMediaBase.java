/*
 * An empty abstract type that ControllerListener's constructor accepts but does not store.
 */
package app.cast.media;

public abstract class RemoteMediaBase {}
