/*
 * Links coroutine frames into a chain, each frame giving the next one.
 */
package continuations;

public interface CoroutineFrame {
    CoroutineFrame getNext();
}
