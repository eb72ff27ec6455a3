/*
 * Injects a BraviTorTabFragment; InjectableFragment casts its component to this type.
 */
package app.injection;

public interface InjectorProvider {
    void injectInto(BraviTorTabFragment fragment);
}
