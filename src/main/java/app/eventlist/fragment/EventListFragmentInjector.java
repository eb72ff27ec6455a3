/*
 * Declares the call that injects dependencies into an EventListFragment.
 */
package app.eventlist.fragment;

public interface EventListFragmentInjector {

  void inject(EventListFragment fragment);
}
