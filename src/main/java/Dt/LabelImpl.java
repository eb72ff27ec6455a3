package Dt;

/**
 * Labeled implementation holding a key and a label.
 */
public final class LabelImpl implements Labeled {

    public final String key;
    public final String label;

    /**
     * There is no equals or hashCode override, so two instances with equal strings compare by
     * identity.
     */
    public LabelImpl(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return label;
    }
}
