/*
 * Holds two Preferences stores and chooses one on each call. getPreferences returns secondary
 * while the user repository reports a login, and primary otherwise.
 */
package prefs2;

import app.user3.UserRepository;

public class DefaultPreferencesProvider implements DualPreferencesProvider {

    public final Preferences primary;
    public final Preferences secondary;
    public final UserRepository userRepository;

    public DefaultPreferencesProvider(Preferences primary, Preferences secondary, UserRepository userRepository) {
        this.primary = primary;
        this.secondary = secondary;
        this.userRepository = userRepository;
    }

    @Override
    public Preferences primary() {
        return primary;
    }

    @Override
    public Preferences secondary() {
        return secondary;
    }

    @Override
    public Preferences getPreferences() {
        // Checked on every call and not cached. A store a caller already holds stays the same
        // after the login state changes.
        if (userRepository.isLoggedIn()) {
            return secondary;
        }
        return primary;
    }
}
