package app.flags;

/**
 * A feature switch that is either on or off.
 */
public interface Flag {

    boolean isEnabled();
}
