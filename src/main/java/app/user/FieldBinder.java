/*
 * Static setters that inject a LocalStore's collaborators by writing straight into its fields, one
 * setter per dependency; each only assigns the reference, so calling one again replaces the
 * earlier value and nothing checks for null.
 */
package app.user;

import app.coroutines.CoroutineDispatchers;

import app.sync.DataSync;

import app.user3.UserRepository;

import translation.StringResolver;

public abstract class FieldBinder {
    public static void setProvider(LocalStore store, DataSync provider) {
        store.dataSync = provider;
    }

    public static void setConfig(LocalStore store, CoroutineDispatchers config) {
        store.dispatchers = config;
    }

    public static void setStorage(LocalStore store, StringResolver resolver) {
        store.stringResolver = resolver;
    }

    public static void setFilter(LocalStore store, UserSessionManager filter) {
        store.userSessionManager = filter;
    }

    public static void setClient(LocalStore store, UserRepository client) {
        store.userRepository = client;
    }
}
