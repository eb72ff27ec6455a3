/*
 * Declares the call that supplies dependencies to a StandingsComponentsFragment.
 */
package app.fragment3;

public interface FragmentInjector
{
    void inject( StandingsComponentsFragment component );
}
