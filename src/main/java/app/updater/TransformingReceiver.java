/*
 * Wraps another DataReceiver and runs loaded data through the Transformer2 before forwarding it.
 * Errors, refreshes, restarts and receive calls are forwarded unchanged.
 */
package app.updater;

public class TransformingReceiver implements DataReceiver {
    public final Transformer2 transformer;
    public final DataReceiver receiver;
    public Object data;

    public TransformingReceiver(Transformer2 transformer, DataReceiver receiver) {
        this.transformer = transformer;
        this.receiver = receiver;
    }


    @Override
    public void receive(Object data) {
        this.receiver.receive(data);
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void onLoadFinished(Object data) {
        // Keeps the untransformed value, which getData returns, while the wrapped receiver gets
        // the transformed one.
        this.data = data;
        Object trans = this.transformer.transform(data);
        this.receiver.onLoadFinished(trans);
    }

    @Override
    public void onNetworkError(boolean isAutoRefresh) {
        this.receiver.onNetworkError(isAutoRefresh);
    }

    @Override
    public void onRefresh() {
        this.receiver.onRefresh();
    }

    @Override
    public void onRestart() {
        this.receiver.onRestart();
    }
}
