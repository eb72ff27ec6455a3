/*
 * Strategy for moving one preference between stores; PrefItem supplies key and type.
 */
package prefs2;

public interface PreferenceCopyRule {

    void copy(PrefItem prefItem, Preferences preferencesSource, Preferences preferencesDestination);

    public static interface PrefItem {

        public String key();

        public ValueType valueType();
    }
}
