/*
 * Single-method contract that receives a RoundByRoundTabFragment for injection.
 */
package app.fragment.injection;

public interface FragmentInjector {
    void inject(RoundByRoundTabFragment fragment);
}
