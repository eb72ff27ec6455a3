/*
 * Shared, fixed list of two market types, HOME_DRAW_AWAY then HOME_AWAY. It is exposed through a
 * public field, and the getter returns that same instance.
 */
package app.components;

import app.odds2.BettingTypes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultMarkets {
    public static final List defaultMarkets = CollectionsKt.listOf(new BettingTypes.Item.Type[]{BettingTypes.Item.Type.HOME_DRAW_AWAY, BettingTypes.Item.Type.HOME_AWAY});

    public static final List getDefaultMarkets() {
        return defaultMarkets;
    }
}
