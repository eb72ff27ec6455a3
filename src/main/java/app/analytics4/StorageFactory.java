/*
 * Builds the two DualPreferencesProvider stores, my-games and settings. Each pairs a primary and a
 * secondary JsonPreferences file with the user repository. When a store's null check fails, it
 * returns NullStorageProvider, so the caller gets a provider that stores nothing.
 */
package app.analytics4;

import android.content.Context;

import eu.ralravik.RalraVik_cz.App;

import app.user3.UserRepository;

import prefs2.DefaultPreferencesProvider;
import prefs2.DualPreferencesProvider;

public abstract class StorageFactory {

    public static String MY_GAMES_NAME = "mygamesStorrage";
    public static String MY_GAMES_LSID_NAME = "mygamesStorrageLsid";
    public static String SETTINGS_NAME = "settingsStorrage";
    public static String SETTINGS_LSID_NAME = "settingsStorrageLsid";

    public static DualPreferencesProvider createMyGamesStorage(Context ctx, UserRepository user) {
        // This branch tests App.getContext(), while createSettingsStorage tests ctx itself; either
        // way, ctx is the context the files are opened with.
        if (App.getContext() == null) {
            return new NullStorageProvider();
        } else {
            // The arguments are the primary file, then the file named by MY_GAMES_LSID_NAME, then
            // the user.
            return new DefaultPreferencesProvider(
                    new JsonPreferences(MY_GAMES_NAME, ctx),
                    new JsonPreferences(MY_GAMES_LSID_NAME, ctx),
                    user
            );
        }
    }

    public static DualPreferencesProvider createSettingsStorage(Context ctx, UserRepository user) {
        if (ctx == null) {
            return new NullStorageProvider();
        } else {
            return new DefaultPreferencesProvider(
                    new JsonPreferences(SETTINGS_NAME, ctx),
                    new JsonPreferences(SETTINGS_LSID_NAME, ctx),
                    user
            );
        }
    }

}
