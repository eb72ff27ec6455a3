/*
 * SampleBuilder gathers the three values in boxed fields so that build() can tell an unset value
 * from zero, then passes them to the private constructor. The accessors, toString, equals and
 * hashCode all read the same final fields.
 */
package app.model2;

/**
 * The Sample that Sample.newBuilder() builds: an immutable value of timestamp, name and size,
 * equal to another Sample with the same three values. Its SampleBuilder requires all three to be
 * set, and a non-null name.
 */
final class BillingClient extends Sample {

    private final long timestamp;
    private final String name;
    private final long size;

    private BillingClient(long timestamp, String name, long size) {
        this.timestamp = timestamp;
        this.name = name;
        this.size = size;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "Sample{timestamp=" + timestamp + ", name=" + name + ", size=" + size + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Sample)) {
            return false;
        }
        Sample that = (Sample) o;
        // Comparison goes through the Sample getters, so any Sample subclass with the same three
        // values counts as equal. The name is never null here, because setName rejects null and
        // build requires a name.
        return timestamp == that.getTimestamp() && name.equals(that.getName()) && size == that.getSize();
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low 32 bits; for example, timestamp
        // 1 folds to 1. Each part is then mixed in with the multiplier 1000003, so equal values
        // always give equal hashes.
        int h = 1000003;
        h ^= (int) ((timestamp >>> 32) ^ timestamp);
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (int) ((size >>> 32) ^ size);
        return h;
    }

    static final class SampleBuilder extends Sample.Builder {
        /**
         * These fields are boxed so that null means never set; setTimestamp(0) still counts as
         * set.
         */
        private Long timestamp;
        private String name;
        private Long size;

        @Override
        public Sample.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public Sample.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Sample.Builder setSize(long size) {
            this.size = size;
            return this;
        }

        @Override
        public Sample build() {
            // Every missing property is reported at once. For example, setting only the name gives
            // "Missing required properties: timestamp size".
            String missing = "";
            if (timestamp == null) {
                missing += " timestamp";
            }
            if (name == null) {
                missing += " name";
            }
            if (size == null) {
                missing += " size";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing timestamp and size cannot meet null, because the checks above have already
            // thrown.
            return new BillingClient(timestamp, name, size);
        }
    }
}
