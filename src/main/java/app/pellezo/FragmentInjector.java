/*
 * The generated component must implement this interface, because InjectableFragment.inject casts
 * to it before passing the fragment.
 */
package app.pellezo;

public interface FragmentInjector {

    void inject(PelleZoTabFragment fragment);

}
