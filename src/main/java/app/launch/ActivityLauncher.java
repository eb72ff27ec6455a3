/*
 * Wraps a language choice in a no-argument Kotlin callback: the constructor stores two languages,
 * a settings object, an activity and a holder, and invoke passes all five, in that order, to
 * LanguageSettings.onLanguageSelected and returns its result.
 */
package app.launch;

import android.app.Activity;

import app.language.AppLanguage;
import kotlin.jvm.functions.Function0;

import o0.C0_2;

/** Callback that hands the captured language choice to {@link LanguageSettings}. */
public final class ActivityLauncher implements Function0 {

    public final AppLanguage source;
    public final LanguageSettings helper;
    public final AppLanguage target;
    public final Activity activity;
    public final C0_2 holder;

    public ActivityLauncher(
            AppLanguage source,
            LanguageSettings helper,
            AppLanguage target,
            Activity activity,
            C0_2 holder
    ) {
        this.source = source;
        this.helper = helper;
        this.target = target;
        this.activity = activity;
        this.holder = holder;

    }
    @Override
    public final Object invoke() {

        // The helper is passed as an argument, not used as the receiver, since the method called
        // is static.
        return LanguageSettings.onLanguageSelected(this.source, this.helper, this.target, this.activity, this.holder);
    }

    
}
