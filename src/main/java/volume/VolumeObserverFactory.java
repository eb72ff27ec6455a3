/*
 * Creates a VolumeObserver from the given arguments. Observing starts only when startObserving is
 * called.
 */
package volume;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {
    public VolumeObserver create(Handler handler, Context ctx, VolumeRatio ratio, VolumeListener listener) {
        return new VolumeObserver(handler, ctx, ratio, listener);
    }
}
