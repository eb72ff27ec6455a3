package app.request;

/**
 * The client handler a request factory provider holds (DefaultRequestFactoryProvider); the
 * handlers add no behaviour of their own.
 */
public interface EventHandler {

}
