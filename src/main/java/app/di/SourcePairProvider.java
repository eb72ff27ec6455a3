/*
 * Supplies a SourcePair from SettingsModule2.INSTANCE.createSoundSettings, combining Settings2
 * with a RingtoneController in that order; no module instance is taken, and null throws
 * NullPointerException.
 */
package app.di;

import app.holder.SourcePair;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.settings.sort.Settings2;
import app.sound.ringtone.RingtoneController;

public abstract class SourcePairProvider implements Factory<SourcePair> {
    public static SourcePair provide(Settings2 settings, RingtoneController ringtoneController) {
        return (SourcePair) Preconditions.checkNotNull(SettingsModule2.INSTANCE.createSoundSettings(settings, ringtoneController));
    }
}
