/*
 * Declares two lookups that turn a key, key id, code and server id into a TabActionDispatcher.
 */
package app.tabs5;

public interface Resolver {
    TabActionDispatcher resolve(String key, int keyId, String code, String serverId);

    TabActionDispatcher resolveStrict(String key, int keyId, String code, String serverId);
}
