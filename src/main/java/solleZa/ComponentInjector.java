package solleZa;

/**
 * Performs member injection into an SolleZaTabFragment instance.
 */
public interface ComponentInjector {
    void inject(SolleZaTabFragment fragment);
}
