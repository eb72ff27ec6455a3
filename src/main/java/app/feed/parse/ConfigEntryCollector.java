/*
 * Turns a stream of transport callbacks into ConfigEntry objects, which it appends to a list the
 * caller supplies. unsubscribe starts a fresh builder, notify fills its fields from coded
 * key/value pairs, and publish appends the built entry only when a type was set. dispatch appends
 * a separate CONFIG_LOAD_FINISHED marker entry. The builder is shared state that starts null, so
 * unsubscribe must run before any notify or publish of a record.
 */
package app.feed.parse;

import app.config5.ConfigEntry;
import app.messaging.MessageTransport;
import java.util.Arrays;
import java.util.List;
import keys.Identifiable;
import keys.KeyLookup;

public class ConfigEntryCollector implements MessageTransport {

    /**
     * Receives every built entry and the final marker; the caller owns it and reads the results
     * from it.
     */
    public List collector;
    public ConfigEntry.Builder builder;

    public ConfigEntryCollector(List collector) {
        this.collector = collector;
    }

    @Override
    public void publish(Object msg) {
        // An entry without a recognized type is dropped, e.g. a record that set only DATA adds
        // nothing to the list.
        if(builder.getType() != null)
            collector.add(builder.build());
    }

    @Override
    public void subscribe(Object msg) {
        // Ignore
    }

    @Override
    public void unsubscribe(Object msg) {
        builder = new ConfigEntry.Builder();
    }

    @Override
    public void dispatch(Object msg) {
        // Added whatever the builder holds, so readers of the list can tell the load has ended.
        collector.add(new ConfigEntry.Builder()
                .setType(app.config5.ConfigKey.CONFIG_LOAD_FINISHED).build());
    }

    @Override
    public Object request(String key, String value, Object msg) {
        return null;
    }

    @Override
    public void notify(String code, String value, Object msg) {
        // Unknown codes and null values return early and leave the builder untouched.
        ConfigKey key = ConfigKey.fromCode(code);
        if(key == null)
            return;

        if(value == null)
            return;

        switch(key) {
            case TYPE:
                // A type string with no matching ConfigKey leaves the type unset, so the next
                // publish drops the entry.
                app.config5.ConfigKey configType = app.config5.ConfigKey.fromKey(value);
                if(configType != null)
                    builder.setType(configType);
                break;
            case DATA:
                builder.setData(value);
                break;
            case VERSION_MIN:
                builder.setVersionMin(value);
                break;
            case VERSION_MAX:
                builder.setVersionMax(value);
                break;
            case PACKAGE:
                builder.setPackageName(value);
                break;
            case SDK_MIN:
                builder.setSdkMin(value);
                break;
            case SDK_MAX:
                builder.setSdkMax(value);
                break;
            case GEOIP_LIST:
                // Geo lists arrive as one comma-separated string and are stored as a list.
                builder.setValidGeoIps(splitList(value));
                break;
            case INVALID_GEOIP_LIST:
                builder.setInvalidGeoIps(splitList(value));
                break;
        }
    }

    public final List splitList(String value) {
        // Whitespace is stripped before splitting, so " a, b " yields [a, b]; Arrays.asList
        // returns a fixed-size list backed by the split array.
        value = value.replaceAll("\\s", "");
        String[] split = value.split(",");
        return Arrays.asList(split);
    }

    public static enum ConfigKey implements Identifiable {
        TYPE("CT"),
        DATA("CD"),
        VERSION_MIN("CI"),
        VERSION_MAX("CA"),
        PACKAGE("CP"),
        SDK_MIN("CSI"),
        SDK_MAX("CSA"),
        GEOIP_LIST("CG"),
        INVALID_GEOIP_LIST("CGI");

        /**
         * Built from all constants, it maps the short codes to constants for fromCode, which
         * returns null for an unknown code.
         */
        public static KeyLookup lookup = new KeyLookup(values(), null);
        public String code;

        ConfigKey(String code) {
            this.code = code;
        }

        @Override
        public String getValue() {
            return code;
        }

        public static ConfigKey[] allKeys() {
            return new ConfigKey[] {TYPE, DATA, VERSION_MIN, VERSION_MAX, PACKAGE, SDK_MIN, SDK_MAX, GEOIP_LIST, INVALID_GEOIP_LIST };
        }

        public static ConfigKey fromCode(String key) {
            return (ConfigKey) lookup.resolve(key);
        }
    }
}
