/*
 * A callback that receives one float value.
 */
package callbacks2;

public interface FloatConsumer {

    void accept(float index);
}
