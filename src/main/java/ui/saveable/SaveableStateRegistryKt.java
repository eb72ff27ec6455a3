/*
 * Supplies the composition local through which composables find the current SaveableStateRegistry,
 * with null when none is provided. It also holds the helpers SaveableStateRegistryImpl relies on:
 * copying restored data into a MutableScatterMap and testing keys for blankness.
 */
package ui.saveable;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.collection.MutableScatterMap;
public abstract class SaveableStateRegistryKt {

    /**
     * A static composition local whose default comes from defaultRegistry and is therefore null,
     * so readers must cope with a missing registry.
     */
    public static final ProvidableCompositionLocal LocalRegistry = CompositionLocalKt.staticCompositionLocalOf(new Function0() {
        @Override
        public final Object invoke() {
            return defaultRegistry();
        }
    });

    public static final SaveableStateRegistry defaultRegistry() {
        return null;
    }

    public static final MutableScatterMap toMutableRegistryMap(Map<String, ? extends List<? extends Object>> $this$toMutableRegistryMap) {
        return  SaveableStateRegistryKt.createMutableMap($this$toMutableRegistryMap);
    }

    public static final boolean isKeyBlank(CharSequence it) {
        return isBlank(it);
    }

    /**
     * Stops at the first character that CharsKt.isWhitespace rejects. A zero-length sequence never
     * enters the loop and counts as blank. For example, a space followed by 'a' returns false at
     * the second character, while a tab followed by a space returns true.
     */
    public static final boolean isBlank(CharSequence it) {
        int length = it.length();
        for (int i = 0; i < length; i++) {
            if (!CharsKt.isWhitespace(it.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static final ProvidableCompositionLocal getLocalRegistry() {
        return LocalRegistry;
    }

    /**
     * Builds a SaveableStateRegistryImpl, whose constructor treats a null or empty restored map as
     * nothing restored.
     */
    public static final SaveableStateRegistry createRegistry(Map<String, ? extends List<? extends Object>> restored, Function1<Object, Boolean> canBeSaved) {
        return new SaveableStateRegistryImpl(restored, canBeSaved);
    }

    /**
     * Sizes the new map to the source's entry count before copying its entries in.
     */
    public static final MutableScatterMap createMutableMap(Map<String, ? extends List<? extends Object>> $this$createMutableMap) {
        MutableScatterMap result = new MutableScatterMap($this$createMutableMap.size());
        result.putAll($this$createMutableMap);
        return result;
    }
}
