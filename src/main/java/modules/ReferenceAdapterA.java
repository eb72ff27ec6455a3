/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveA for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterA implements Function1 {
    public static final ReferenceAdapterA INSTANCE = new ReferenceAdapterA();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveA((ModuleState) obj);
    }
}
