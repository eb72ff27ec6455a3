/*
 * Captures every argument of a StandingsScreen call so the call can be repeated: invoke takes two
 * arguments and forwards the stored values plus both of them to StandingsScreenKt.StandingsScreen,
 * returning its result. All fields are final and set once in the constructor, so each invocation
 * repeats the same call and only the two trailing arguments vary.
 */
package standings.screen;

import androidx.compose.ui.Modifier;
import app.standings.StandingsComponentsViewState;
import o0.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Function1 $onDetailsClick;
    public final Function1 $onDismiss;
    public final Function2 $onFilterChange;
    public final Function1 $onItemClick;
    public final Function1 $onRetry;
    public final Function1 $onRoundSelectorClick;
    public final Function1 $onSortChange;
    public final Function0 $onTabSelected;
    public final Function2 $onTeamClick;
    public final Modifier $modifier;
    public final StandingsComponentsViewState $viewState;

    /**
     * Several parameters share the type Function1 or Function2, so swapping two of them still
     * compiles but wires the wrong callbacks; keep this order identical to the call in invoke.
     */
    public ContentLambda(StandingsComponentsViewState standingsComponentsViewState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function1 function14, Function1 function15, Function2 function22, Function1 function16, Modifier modifier, int i, int i2, int i3) {
        this.$viewState = standingsComponentsViewState;
        this.$onTabSelected = function0;
        this.$onRetry = function1;
        this.$onRoundSelectorClick = function12;
        this.$onItemClick = function13;
        this.$onTeamClick = function2;
        this.$onSortChange = function14;
        this.$onDetailsClick = function15;
        this.$onFilterChange = function22;
        this.$onDismiss = function16;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unchecked casts: the first argument must be an m_2 and the second an Integer, otherwise
        // ClassCastException is thrown before StandingsScreen runs.
        return StandingsScreenKt.StandingsScreen(this.$viewState, this.$onTabSelected, this.$onRetry, this.$onRoundSelectorClick, this.$onItemClick, this.$onTeamClick, this.$onSortChange, this.$onDetailsClick, this.$onFilterChange, this.$onDismiss, this.$modifier, this.$$changed, this.$$changed1, this.$$default, (m_2) obj, (Integer) obj2);
    }
}
