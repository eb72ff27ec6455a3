/*
 * Keeps two maps keyed by string. One holds values restored from an earlier save, handed out one
 * at a time by consumeRestoredValue. The other holds value providers added by registerProvider.
 * saveAll merges both into a plain map of lists: it copies restored entries that were never
 * consumed and calls every provider, checking each non-null result with the canBeSaved predicate.
 * Each RegistrationImpl shares the provider map, so unregistering edits the same lists that
 * saveAll reads.
 */
package ui.saveable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMap;
import androidx.collection.ScatterMapKt;

public final class SaveableStateRegistryImpl implements SaveableStateRegistry {

    /**
     * Decides which values saveAll accepts; canBeSaved only forwards to it.
     */
    public final Function1<Object, Boolean> canBeSavedPredicate;
    /**
     * Null until the first registerProvider call creates it. Each key maps to its providers in
     * registration order.
     */
    public MutableScatterMap registry;
    /**
     * Null when nothing was restored; its entries shrink as values are consumed.
     */
    public final MutableScatterMap restored;

    public SaveableStateRegistryImpl(Map<String, ? extends  List<? extends Object>> restored, Function1<Object, Boolean> canBeSaved) {
        this.canBeSavedPredicate = canBeSaved;
        // A null or empty input leaves the field null instead of building an empty map.
        this.restored = ((restored == null || restored.isEmpty())) ? null : SaveableStateRegistryKt.toMutableRegistryMap(restored);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return canBeSavedPredicate.invoke(value);
    }

    @Override
    public Object consumeRestoredValue(String key) {
        MutableScatterMap restoredMap = this.restored;
        Object value = null;
        // The key's list is removed before use, so a key yields at most as many values as were
        // restored for it. An empty list is dropped and gives null, the same as a missing key.
        List restoredList = restoredMap != null ? (List) restoredMap.remove(key) : null;
        Collection collection = (Collection) restoredList;
        if (collection != null && !collection.isEmpty()) {
            // Puts back the remainder of the list. For example, a key restored as [a, b, c]
            // returns a now and leaves [b, c] for the next call, matching saveAll's one list entry
            // per provider.
            if (restoredList.size() > 1) {
                MutableScatterMap restoredMap2 = this.restored;
                if (restoredMap2 != null) {
                    restoredMap2.put(key, restoredList.subList(1, restoredList.size()));
                }
            }
            value = restoredList.get(0);
        }
        return value;
    }


    @Override
    public Map saveAll() {
        // With neither map present, nothing was restored or registered, so an empty map is
        // returned at once.
        boolean empty = (this.restored == null && this.registry == null);
        if (empty) {
            return MapsKt.emptyMap();
        }
        ScatterMap restoredSizeSource = this.restored;
        int restoredSize = restoredSizeSource != null ? restoredSizeSource.getSize() : 0;
        ScatterMap registrySizeSource = this.registry;
        int registrySize = registrySizeSource != null ? registrySizeSource.getSize() : 0;
        // Sized for both maps: 2 restored keys and 3 registered keys give an initial capacity of
        // 5. A key in both takes the registry's value whenever that loop writes one, since it runs
        // second.
        Map map = new HashMap(restoredSize + registrySize);
        ScatterMap restoredMap = this.restored;
        if (restoredMap != null) {
            // Reads ScatterMap's backing arrays directly. Each metadata long describes a group of
            // eight slots, one byte per slot.
            Object[] keys = restoredMap.keys;
            Object[] values = restoredMap.values;
            long[] metadata = restoredMap.metadata;
            // A metadata array shorter than two longs leaves lastIndex negative, and nothing is
            // scanned.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // skip groups without any occupied slot
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Before lastIndex the difference is negative, its complement is
                        // non-negative and the shift gives 0, so 8 slots are scanned. At lastIndex
                        // the complement of 0 is -1 and the shift gives 1, so 7 slots are scanned.
                        int slotCount = 8 - (~(group - lastIndex) >>> 31);
                        for (int j = 0; j < slotCount; j++) {
                            // A low byte below 128 has its high bit clear, which ScatterMap uses
                            // for an occupied slot. Shifting right by 8 after each check brings
                            // the next slot's byte down.
                            if ((slots & 0xffL) < 128L) {
                                // Group and slot give the array index; for example, group 2, slot
                                // 3 is 2 * 8 + 3 = 19.
                                int index = (group << 3) + j;
                                String key = (String) keys[index];
                                List newList = (List) values[index];
                                // Restored lists are stored as they are, without calling
                                // canBeSaved again.
                                map.put(key, newList);
                            }
                            slots >>= 8;
                        }
                        // Only the shortened last group gives a count other than 8, so the scan
                        // ends there.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
        }
        // The same scan over the provider map. Providers are called here, at save time, not when
        // they are registered.
        ScatterMap registryMap = this.registry;
        if (registryMap != null) {
            Object[] keys = registryMap.keys;
            Object[] values = registryMap.values;
            long[] metadata = registryMap.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // skip groups without any occupied slot
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastIndex) >>> 31);
                        for (int j = 0; j < slotCount; j++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + j;
                                String key = (String) keys[index];
                                List callbacks = (List) values[index];
                                // A single provider saves a one-element list, or nothing when it
                                // returns null, which leaves the key out or keeps an unconsumed
                                // restored list of that name.
                                if (callbacks.size() == 1) {
                                    Object value = ((Function0) callbacks.get(0)).invoke();
                                    if (value != null) {
                                        // A value the predicate rejects aborts the whole save with
                                        // the message from Saveables.cannotBeSavedMessage.
                                        if (!canBeSaved(value)) {
                                            String message = Saveables.cannotBeSavedMessage(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        map.put(key, kotlin.collections.CollectionsKt.listOf(value));
                                    }
                                } else {
                                    // With several providers, nulls stay in the list so each value
                                    // keeps its position. For example, providers returning x, null
                                    // and y save [x, null, y], which consumeRestoredValue later
                                    // hands out in that order.
                                    int size = callbacks.size();
                                    ArrayList savedValues = new ArrayList(size);
                                    for (int k = 0; k < size; k++) {
                                        Object value = ((Function0) callbacks.get(k)).invoke();
                                        if (value != null && !canBeSaved(value)) {
                                            String message = Saveables.cannotBeSavedMessage(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        savedValues.add(value);
                                    }
                                    map.put(key, savedValues);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    public Registration registerProvider(String key, Function0 valueProvider) {
        Object providers;
        // A zero-length key, or one made only of whitespace, is refused before any map is touched.
        if (SaveableStateRegistryKt.isKeyBlank(key)) {
            throw new IllegalArgumentException("Registered key is empty or blank".toString());
        }
        MutableScatterMap map = this.registry;
        // Created lazily, so a registry that never gets a provider keeps the field null and
        // saveAll can return early.
        if (map == null) {
            MutableScatterMap newMap = ScatterMapKt.mutableScatterMapOf();
            this.registry = newMap;
            map = newMap;
        }
        // Registering a key again appends to its existing list instead of replacing it, so all
        // providers for a key are saved together as one list.
        Object value = map.get(key);
        if (value == null) {
            ArrayList list = new ArrayList();
            map.set(key, list);
            providers = list;
        } else {
            providers = value;
        }
        ((List) providers).add(valueProvider);
        // The registration holds this same map instance, so its unregister acts on the lists
        // saveAll reads.
        return new RegistrationImpl(map, key, valueProvider);
    }
}
