/*
 * A singleton one-argument function that casts its argument to ScopeInfo and returns
 * EventWinner.ownerFromTag for it.
 */
package modules;

import scopes.ScopeInfo;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterM implements Function1 {
    public static final ReferenceAdapterM INSTANCE = new ReferenceAdapterM();

    @Override
    public Object invoke(Object obj) {
        return EventWinner.ownerFromTag((ScopeInfo) obj);
    }
}
