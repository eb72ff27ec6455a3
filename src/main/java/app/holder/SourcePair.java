/*
 * Holds a Settings2 and a RingtoneController together as two final public references, each set
 * once in the constructor.
 */
package app.holder;

import app.settings.sort.Settings2;
import app.sound.ringtone.RingtoneController;

public class SourcePair {

    public final Settings2 header;
    public final RingtoneController content;

    public SourcePair(Settings2 header, RingtoneController content) {
        this.header = header;
        this.content = content;
    }
}
