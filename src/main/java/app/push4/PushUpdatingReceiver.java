/*
 * Takes raw push messages and a status listener, and exposes incoming and outgoing flows.
 */
package app.push4;

import kotlinx.coroutines.flow.Flow;

public interface PushUpdatingReceiver {

    void onMessage(String str);

    void setListener(PushConnection.ConnectionStatus connectionStatus);

    Flow getIncoming();

    Flow getOutgoing();
}
