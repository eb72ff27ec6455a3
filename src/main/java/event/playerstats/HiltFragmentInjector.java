/*
 * Declares the call that injects dependencies into an EventPlayersStatsTabFragment.
 */
package event.playerstats;

public interface HiltFragmentInjector {

  void inject(EventPlayersStatsTabFragment fragment);
}
