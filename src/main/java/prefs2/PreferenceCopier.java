/*
 * Copies a single preference from a source store to a destination store. The item's value type
 * picks the matching read and write pair, so a value keeps its type.
 */
package prefs2;

public class PreferenceCopier implements PreferenceCopyRule {

    @Override
    public void copy(PrefItem prefItem, Preferences preferencesSource, Preferences preferencesDestination) {

        String key = prefItem.key();
        // There is no long case because ValueType has only INTEGER, STRING and BOOLEAN.
        switch (prefItem.valueType()) {
            case INTEGER:
                preferencesDestination.putInt(key, preferencesSource.readInt(key));
                break;
            case STRING:
                preferencesDestination.putString(key, preferencesSource.readString(key));
                break;
            case BOOLEAN:
                preferencesDestination.putBoolean(key, preferencesSource.readBoolean(key));
                break;
        }
    }
}
