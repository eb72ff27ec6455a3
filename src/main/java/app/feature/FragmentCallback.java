/*
 * Single-method interface that hands an AdvertFragment to its implementation.
 */
package app.feature;

public interface FragmentCallback {
    void visitFragment(AdvertFragment fragment);
}
