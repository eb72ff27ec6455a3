package pushsubscription;

import JE.N_2;

import kotlin.jvm.functions.Function2;

public interface DialogContent {
    /**
     * Takes two Function2 blocks, and nothing here constrains what they return.
     */
    void show(Function2 icon,
              Function2 text,
              N_2 scope);
}
