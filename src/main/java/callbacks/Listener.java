/*
 * A single-method callback that receives a Payload, a marker type with no members.
 */
package callbacks;

public interface Listener {
    interface Payload {}

    void accept(Payload payload_);
}
