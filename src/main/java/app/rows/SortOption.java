/*
 * Defines the two event sort choices, each pairing a preference key, a translated title, the
 * sorting-layer field and an analytics event, and caches the active one in a static field.
 * getCurrent fills the cache from the EVENTS_SORT preference on demand, select writes both cache
 * and preference, and registerListener clears the cache when that preference changes so the next
 * getCurrent rereads it.
 */
package app.rows;

import analytics.AnalyticsEvent;

import app.feature.ResourceIds2;

import keys.Identifiable;
import keys.KeyLookup;

import app.settings.sort.Settings2;


import translation.StringResolver;

public enum SortOption implements Identifiable {
    /**
     * Titles are translated once, while the enum initialises, and are not refreshed afterwards.
     */
    START_TIME("start_time", StringResolver.getInstance().getTranslation(ResourceIds2.sortStartTimeTitle), sorting.keys.SortOption.START_TIME, AnalyticsEvent.START_TIME),
    LEAGUE_NAME("league_name", StringResolver.getInstance().getTranslation(ResourceIds2.sortLeagueNameTitle), sorting.keys.SortOption.LEAGUE_NAME, AnalyticsEvent.LEAGUE_NAME);

    public static final SortOption[] VALUES;
    public static KeyLookup lookup;
    /**
     * Null means not yet loaded, or invalidated by the preference listener.
     */
    public static SortOption current;
    public final String key;
    public final String title;
    public final sorting.keys.SortOption sortField;
    public final AnalyticsEvent sorter;

    public static SortOption[] allValues() {
        return new SortOption[]{SortOption.START_TIME, SortOption.LEAGUE_NAME};
    }

    private SortOption(final String key, final String title, final sorting.keys.SortOption sortField, final AnalyticsEvent sorter) {
        this.key = key;
        this.title = title;
        this.sortField = sortField;
        this.sorter = sorter;
    }

    public AnalyticsEvent getSorter() {
        return this.sorter;
    }

    @Override
    public String getValue() {
        return this.key;
    }

    public String getTitle() {
        return this.title;
    }

    public sorting.keys.SortOption getSortField() {
        return this.sortField;
    }

    public static void setCurrent(final SortOption current) {
        SortOption.current = current;
    }

    public static SortOption fromKey(final String s) {
        return (SortOption) lookup.resolve(s);
    }

    public static SortOption getCurrent() {
        if (SortOption.current == null) {
            SortOption fromKey = fromKey(Settings2.getInstance().getString(Settings2.SettingKey.EVENTS_SORT));
            // An unknown or missing preference falls back to league name and is stored
            if (fromKey == null) {
                fromKey = SortOption.LEAGUE_NAME;
                fromKey.select();
            }
            // Assigning after select keeps the cache filled even if the preference write inside
            // select has already triggered the listener and cleared it.
            SortOption.current = fromKey;
        }
        return SortOption.current;
    }

    public static void registerListener() {
        Settings2.SettingKey.EVENTS_SORT.addListener(new Settings2.SettingKey.Listener() {
            @Override
            public void onChanged() {
                setCurrent(null);
            }
        });
    }

    public static void selectBySortField(final sorting.keys.SortOption sortField) {
        // The first option with a matching field is selected; if none matches, neither the cache
        // nor the preference changes.
        for (final SortOption option : SortOption.VALUES) {
            if (option.sortField.equals(sortField)) {
                option.select();
                break;
            }
        }
    }

    public void select() {
        SortOption.current = this;
        Settings2.getInstance().putString(Settings2.SettingKey.EVENTS_SORT, this.key);
    }

    @Override
    public String toString() {
        return this.getTitle();
    }

    static {
        VALUES = values();
        // The lookup is built from VALUES, so it must be assigned after VALUES; fromKey relies on
        // it.
        lookup = new KeyLookup(SortOption.VALUES, null);
    }
}
