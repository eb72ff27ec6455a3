/*
 * Declares injection of dependencies into a LineupsTabFragment instance.
 */
package app.fragment2;

public interface FragmentInjector {

    void inject(LineupsTabFragment fragment);
}
