/*
 * Static setters that each store one dependency into a field of a LoginDialogFragment by plain
 * assignment. None checks for null or for an earlier value, so a repeat call overwrites the field
 * and a null argument is stored as is. Until a setter runs, its field keeps its default value, so
 * code that reads the field earlier sees that default.
 */
package login3;

import app.coroutines.CoroutineDispatchers;
import app.analytics2.AnalyticsLogger;
import agreements.AgreementsDialogFactory;
import app.config.AppConfig;
import app.text.links.TaggedTextBuilder;
import app.tabs4.TabResolver;
import app.user3.UserRepository;
import dranonia.DranoNia;

public abstract
class Injections {

    public static
    void
    setAnalytics(
            final LoginDialogFragment dialogFragment,
            final
        AnalyticsLogger analyticsLogger
    ) {

        dialogFragment
            .analytics =
        analyticsLogger;
    }

    public static
    void
    setConfig(
            final LoginDialogFragment dialogFragment,
            final
        AppConfig config
    ) {

        dialogFragment.config =
        config;
    }

    /**
     * The field createTermsOfUseDialog holds an AgreementsDialogFactory, not a dialog.
     */
    public static
    void
    setCreateTermsOfUseDialog(
            final LoginDialogFragment dialogFragment,
            final
        AgreementsDialogFactory createTermsOfUseDialog
    ) {

        dialogFragment
            .createTermsOfUseDialog =
        createTermsOfUseDialog;
    }

    public static
    void
    setDispatchers(
            final LoginDialogFragment dialogFragment,
            final
        CoroutineDispatchers dispatchers
    ) {

        dialogFragment
            .dispatchers =
        dispatchers;
    }

    /**
     * The field localFavoritesMigration receives the DranoNia instance; the names differ, but it
     * is the same object.
     */
    public static
    void
    setLocalFavoritesMigration(
            final LoginDialogFragment dialogFragment,
            final
        DranoNia dranoNia
    ) {

        dialogFragment
            .localFavoritesMigration =
        dranoNia;
    }

    /**
     * The field loginBenefitFactory is typed TabResolver.
     */
    public static
    void
    setLoginBenefitFactory(
            final LoginDialogFragment dialogFragment,
            final
        TabResolver loginBenefitFactory
    ) {

        dialogFragment.loginBenefitFactory =
        loginBenefitFactory;
    }

    /**
     * FeatureRegistrationTracker comes from this package, unlike the other dependency types, and
     * is stored as loginPurposeTracker.
     */
    public static
    void
    setLoginPurposeTracker(
            final LoginDialogFragment dialogFragment,
            final FeatureRegistrationTracker loginPurposeTracker
    ) {

        dialogFragment
            .loginPurposeTracker =
        loginPurposeTracker;
    }

    /**
     * The field resourceTextAnnotator holds a TaggedTextBuilder.
     */
    public static
    void
    setResourceTextAnnotator(
            final LoginDialogFragment dialogFragment,
            final
        TaggedTextBuilder resourceTextAnnotator
    ) {

        dialogFragment
            .resourceTextAnnotator =
        resourceTextAnnotator;
    }

    /**
     * The field loginStateHolder holds the UserRepository, not this package's StateHolder class.
     */
    public static
    void
    setLoginStateHolder(
            final LoginDialogFragment dialogFragment,
            final
        UserRepository loginStateHolder
    ) {

        dialogFragment
            .loginStateHolder =
        loginStateHolder;
    }

}
