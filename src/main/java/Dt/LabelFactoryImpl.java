package Dt;

/**
 * LabelFactory implementation that returns a new LabelImpl for each call.
 */
public final class LabelFactoryImpl implements LabelFactory {

    @Override
    public Labeled create(String key, String label) {
        // There are no null checks, so a null key or label is stored as given.
        return new LabelImpl(key, label);
    }
}
