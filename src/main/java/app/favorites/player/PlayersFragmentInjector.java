package app.favorites.player;

/**
 * Injects the dependencies of a {@link PlayersFragment}: its navigator and the player
 * notification toggle its remove action goes through.
 */
public interface PlayersFragmentInjector {

    /**
     * Called once per fragment by its base, on the first attach.
     *
     * @param instance target fragment instance
     */
    void inject(PlayersFragment instance);
}
