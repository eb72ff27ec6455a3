package Dt;

/**
 * An item with a key and a display name.
 */
public interface Labeled {
    /**
     * In LabelImpl, getName returns the label passed at construction.
     */
    String getKey();
    String getName();
}
