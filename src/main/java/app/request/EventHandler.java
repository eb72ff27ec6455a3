package app.request;

/**
 * The client factory a request factory provider holds; the provider only keeps it (the default
 * is app.events.NullEventHandler).
 */
public interface EventHandler {
}
