package Dt;

/**
 * Factory for Labeled instances.
 */
public interface LabelFactory {
    /**
     * In LabelFactoryImpl, label becomes the value that getName later returns.
     */
    Labeled create(String key, String label);
}
