/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveH for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterH implements Function1 {
    public static final ReferenceAdapterH INSTANCE = new ReferenceAdapterH();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveH((ModuleState) obj);
    }
}
