/*
 * Callback given a LayoutHost and a continuation, returning an Object result.
 */
package ui.compose.locals;

public interface SuspendBlock {
    Object run(LayoutHost layoutHost, kotlin.coroutines.Continuation continuation);
}
