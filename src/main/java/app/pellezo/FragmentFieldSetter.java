/*
 * Stores the given PelleZoActions in the fragment's actions field, replacing any earlier value.
 */
package app.pellezo;

public abstract class FragmentFieldSetter {

  public static void assignManager(PelleZoTabFragment instance, PelleZoActions manager) {
    instance.actions = manager;
  }

}
