/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveG for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterG implements Function1 {
    public static final ReferenceAdapterG INSTANCE = new ReferenceAdapterG();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveG((ModuleState) obj);
    }
}
