/*
 * Wraps a SaveableStateRegistry so it can also act as a SavedStateOwner. Every
 * SaveableStateRegistry call goes straight to the delegate, while a SavedStateController keeps its
 * own saved state inside the delegate under one fixed key. The constructor restores that state
 * from the delegate and registers a provider that writes it back. As a result, the controller's
 * contents are saved and restored along with the delegate's other values.
 */
package ui.saveable;

import android.os.Bundle;

import androidx.lifecycle.E_2;

import bundleutil.Bundles;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.S_2;
import kotlin.jvm.functions.Function0;

import savedstate.SavedStateController;
import savedstate.SavedStateOwner;
import savedstate.SavedStateReader;
import savedstate.SavedStateRegistry;
import savedstate.SavedStateWriter;

import tuples.Tuples;

public final class SavedStateSaveableRegistry implements SaveableStateRegistry, SavedStateOwner {

    public final SaveableStateRegistry delegate;
    public final SavedStateController savedStateController;
    public final E_2 lifecycleRegistry;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateSaveableRegistry(SaveableStateRegistry delegate) {

        // Assigned before anything else, because the consumeRestoredValue and registerProvider
        // calls later in this constructor forward to it.
        this.delegate = delegate;
        // The controller and its registry are set up before the restore below, which acts on this
        // controller.
        this.savedStateController = SavedStateController.Companion.create(this);
        this.lifecycleRegistry = E_2.k.a(this);
        this.savedStateRegistry = this.savedStateController.getSavedStateRegistry();
        // Takes the value saved earlier under the fixed key from the delegate, which removes it
        // there. Anything that is not a Bundle, including null, reaches performRestore as null.
        Object restoredState = consumeRestoredValue("androidx.savedstate.SavedStateRegistry");
        this.savedStateController.performRestore(restoredState instanceof Bundle ? (Bundle) restoredState : null);
        // The provider runs only when the delegate's saveAll is called, so the controller's state
        // is captured at save time.
        registerProvider("androidx.savedstate.SavedStateRegistry", () -> performSave(this));
    }

    /**
     * Builds a Bundle from the entries of the map returned by S_2.i() as key-value pairs and lets
     * the controller write its state into it. It returns null when the Bundle is still empty.
     * Because this is the only provider under its key, a null result keeps the key out of the
     * delegate's saveAll output.
     */
    public static final Object performSave(SavedStateSaveableRegistry owner) {
        Map map = S_2.i();
        Pair[] pairs;
        // An empty map skips the list and uses a zero-length pair array.
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList(map.size());

            for (Object obj : map.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                list.add(Tuples.pairOf((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        Bundle bundle = Bundles.bundleOf(pairs);
        SavedStateWriter.of(bundle);
        owner.savedStateController.performSave(bundle);
        // Returning null instead of an empty Bundle means nothing is stored when there is no
        // state.
        if (SavedStateReader.isEmpty(SavedStateReader.of(bundle))) {
            bundle = null;
        }
        return bundle;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return this.delegate.canBeSaved(value);
    }

    @Override
    public Registration registerProvider(String key, Function0 valueProvider) {
        return this.delegate.registerProvider(key, valueProvider);
    }

    @Override
    public Map saveAll() {
        return this.delegate.saveAll();
    }

    @Override
    public Object consumeRestoredValue(String key) {
        return this.delegate.consumeRestoredValue(key);
    }

    @Override
    public E_2 getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

}
