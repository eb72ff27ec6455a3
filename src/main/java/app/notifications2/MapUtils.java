/*
 * Converts preference lists into maps. One is a per-sport nested map from notification type to a
 * boolean flag; the other is a flat map from a notification id string to 1 or 0. Both use
 * LinkedHashMap, so keys keep first-seen order, and a later duplicate key replaces the earlier
 * value.
 */
package app.notifications2;

import pairs.PairFactory;

import app.navigation6.NotificationPreference;

import app.store2.PushPreferencesSportTemplate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public abstract class MapUtils {

    public static final Map buildNestedMap(List list) {
        return groupToNestedFlags(list);
    }

    public static final Map buildFlagMap(List list) {
        return toStringFlagMap(list);
    }

    /**
     * Groups the templates by group id, then maps each entry id of a group to whether its value is 1.
     */
    public static final Map groupToNestedFlags(List list) {
        Iterable iterable = (Iterable) list;
        Map linkedHashMap = new LinkedHashMap();
        // Bucketing pass: templates are collected per sport id in encounter order before any flag
        // is computed.
        for (Object element : iterable) {
            int groupId = (int) ((PushPreferencesSportTemplate) element).getSportId();
            Object obj = linkedHashMap.get(Integer.valueOf(groupId));
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(Integer.valueOf(groupId), obj);
            }
            ((List) obj).add(element);
        }
        Map result = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry value : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object groupId2 = value.getKey();
            Iterable iterable3 = (Iterable) value.getValue();
            // Within a group, a repeated notificationTypeId overwrites the earlier template, so
            // the last one wins; capacity comes from mapCapacity with a floor of 16.
            Map linkedHashMap2 = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable3, 10)), 16));
            for (Object element2 : iterable3) {
                linkedHashMap2.put(Integer.valueOf((int) ((PushPreferencesSportTemplate) element2).getNotificationTypeId()), element2);
            }
            Map linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap2.size()));
            for (Map.Entry value2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                // Only an enabled value of exactly 1 gives true; e.g. (sport 1, type 2, enabled 1)
                // followed by (sport 1, type 2, enabled 0) yields {1={2=false}}.
                linkedHashMap3.put(value2.getKey(), Boolean.valueOf(((PushPreferencesSportTemplate) value2.getValue()).getEnabled() == 1L));
            }
            result.put(groupId2, linkedHashMap3);
        }
        return result;
    }

    public static final Map toStringFlagMap(List list) {
        Iterable iterable = (Iterable) list;
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
        for (NotificationPreference obj : (Iterable<NotificationPreference>) iterable) {
            // The id becomes a String key and the flag an Integer 1 or 0; duplicate ids keep the
            // last value written.
            Pair tuplePair = PairFactory.create(String.valueOf(obj.getNotificationId()), obj.isEnabled() ? 1 : 0);
            linkedHashMap.put(tuplePair.getFirst(), tuplePair.getSecond());
        }
        return linkedHashMap;
    }
}
