/*
 * Creates or reuses, within a composition, a SaveableStateHolderImpl kept through rememberSaveable
 * with the holder's Saver. It then points the holder at the SaveableStateRegistry currently
 * provided through LocalRegistry. The factory lambda is cached in a composer slot, so the same
 * Function0 is passed on every recomposition.
 */
package ui.saveable;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class RememberSaveableStateHolderKt {

    public static final SaveableStateHolder rememberSaveableStateHolder(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(15454635, $changed, -1, "androidx.compose.runtime.saveable.rememberSaveableStateHolder (SaveableStateHolder.kt:57)");
        }
        composer.startReplaceGroup(1967008021);
        Object[] inputs = new Object[0];
        Saver saver = SaveableStateHolderImpl.Companion.getSaver();
        // On the first composition the slot holds the Empty marker, so the factory is created and
        // stored; later passes reuse the stored one.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function0() {
                @Override
                public final Object invoke() {
                    return createSaveableHolder();
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        // With an empty inputs array, no input change forces a new holder.
        Object remembered = Saveables.rememberSaveable(inputs, saver, (Function0) rememberedValue, composer, 384);
        SaveableStateHolderImpl holder = (SaveableStateHolderImpl) remembered;
        // Runs on every composition, so the holder follows a change of the provided registry. The
        // value can be null, because LocalRegistry defaults to null.
        holder.setParentRegistry((SaveableStateRegistry) composer.consume(SaveableStateRegistryKt.getLocalRegistry()));
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (SaveableStateHolder) holder;
    }

    public static final SaveableStateHolderImpl createSaveableHolder() {
        return new SaveableStateHolderImpl(null, 1, null);
    }
}
