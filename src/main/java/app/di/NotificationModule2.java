/*
 * Provides AgreementsDialogFactory through AppModule2.createTermsLinker, combining markup spans,
 * login requests, navigation and a StateHolder.
 */
package app.di;

import agreements.AgreementsDialogFactory;
import login3.StateHolder;
import app.markup.MarkupSpanFactory;
import app.navigation6.Navigator;
import app.user.LoginRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationModule2 implements Factory {

    /**
     * The four collaborators are forwarded in declaration order, each with its own type, and a
     * null result throws a NullPointerException.
     */
    public static AgreementsDialogFactory provideNotification(
            final AppModule2 rAppModule,
            final MarkupSpanFactory markupSpanFactory,
            final LoginRequester loginRequester,
            final Navigator navigator,
            final StateHolder stateHolder
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createTermsLinker(
                        markupSpanFactory,
                        loginRequester,
                        navigator,
                        stateHolder
                )
        );
    }

}
