/*
 * Supplier-style interface whose single method yields a ContactFormLandingViewState.
 */
package factory;

public interface ProductFactory {
    ContactFormLandingViewState create();
}
