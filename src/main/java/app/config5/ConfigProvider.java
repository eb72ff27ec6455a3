/*
 * Declares a per-key observer contract, with methods to register and remove observers and to
 * re-push stored values.
 */
package app.config5;

public interface ConfigProvider {

    void addObserver(ConfigObserver observer);

    void removeObserver(ConfigObserver observer);

    void addObserverAndDeliver(ConfigObserver observer);

    void refresh();


    interface ConfigObserver {
        ConfigKey getKey();
        void onValueReceived(String data);
        void onNetworkError(boolean inForeground);
    }
}
