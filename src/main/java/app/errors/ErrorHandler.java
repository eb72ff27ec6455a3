/*
 * Declares one callback that receives a Throwable for the implementer to handle.
 */
package app.errors;

public interface ErrorHandler {
    
    void onError(Throwable error);
    
}
