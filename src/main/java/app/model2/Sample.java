package app.model2;

/**
 * Abstract value with a timestamp, a name and a size, created through a {@link Builder}.
 */
public abstract class Sample {

    /**
     * Create a new builder
     * @return new builder
     */
    public static Builder newBuilder() {
        // The builder handed out is the concrete SampleBuilder nested in BillingClient, so every
        // Sample built here comes from that class.
        return new BillingClient.SampleBuilder();
    }

    abstract public long getTimestamp();

    abstract public String getName();

    abstract public long getSize();


    /**
     * Setters return the builder so calls chain; build produces the Sample from the values set so
     * far.
     */
    public abstract static class Builder{
        public abstract Sample build();
        public abstract Builder setTimestamp(long timestamp);
        public abstract Builder setName(String name);
        public abstract Builder setSize(long size);
    }
}
