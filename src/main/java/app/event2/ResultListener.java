/*
 * Callback that receives a ModelNode result or a network error flag.
 */
package app.event2;

import app.tree.model.ModelNode;

public interface ResultListener {
    void onResult(ModelNode result);

    void onNetworkError(boolean error);
}
