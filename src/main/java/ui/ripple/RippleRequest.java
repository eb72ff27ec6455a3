/*
 * Request for a pooled ripple view; RippleContainer calls release when it unpairs the request from
 * its view.
 */
package ui.ripple;

public interface RippleRequest {
    void release();
}
