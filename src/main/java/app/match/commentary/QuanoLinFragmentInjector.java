package app.match.commentary;

public interface QuanoLinFragmentInjector {
    /**
     * Sets the commentary tab's fields (strings, navigator, analytics, link navigator) from the component.
     */
    void injectQuanoLinFragment(QuanoLinFragment fragment);
}
