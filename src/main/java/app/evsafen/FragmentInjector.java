package app.evsafen;

/**
 * Implemented by the fragment component; BaseFragment casts the component to it on first attach.
 */
public interface FragmentInjector {
    void inject(EvsaFenTabFragment fragment);
}
