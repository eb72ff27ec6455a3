/*
 * Function2 that captures every argument of a LoginFlowCurrentAccountScreenEntry call so the
 * composable can be invoked later with the same inputs. invoke receives a Composer and an Integer
 * and appends them after the captured values, in the entry's parameter order. Nothing is computed
 * here; the entry's return value is passed straight back.
 */
package login.currentAccountScreen;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import login3.LoginFlowViewModel;
import login3.LoginValidatorViewModel;

import androidx.compose.runtime.Composer;

import viewstate.ViewStateProvider;

public final class SectionLambda implements Function2 {
    public final Function0 header;
    public final Function0 modifier;
    public final Function0 footer;
    public final Function0 body;
    public final Function0 config;
    /**
     * The only two-argument function among the captured lambdas; like the others it is only
     * forwarded, never called here.
     */
    public final Function2 state;
    /**
     * Field names don't match their roles: builder holds the Modifier, while action, extra and
     * options hold the two view models and the view state provider.
     */
    public final Modifier builder;
    public final LoginFlowViewModel action;
    public final LoginValidatorViewModel extra;
    public final ViewStateProvider options;
    public final int changed;
    public final int defaults;

    /**
     * Stores each argument unchanged and checks none of them, so a null reaches the entry as is.
     */
    public SectionLambda(Function0 header, Function0 modifier, Function0 footer, Function0 body, Function0 config, Function2 state, Modifier builder, LoginFlowViewModel loginFlowViewModel, LoginValidatorViewModel loginValidatorViewModel, ViewStateProvider viewStateProvider, int changed, int defaults) {
        this.header = header;
        this.modifier = modifier;
        this.footer = footer;
        this.body = body;
        this.config = config;
        this.state = state;
        this.builder = builder;
        this.action = loginFlowViewModel;
        this.extra = loginValidatorViewModel;
        this.options = viewStateProvider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        return LoginFlowCurrentAccountScreenKt.LoginFlowCurrentAccountScreenEntry(this.header, this.modifier, this.footer, this.body, this.config, this.state, this.builder, this.action, this.extra, this.options, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
