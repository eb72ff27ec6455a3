/*
 * Receives agreement changes for each navigation page and reports whether the agreement is
 * currently accepted.
 */
package ui.agreements;

import app.navigation6.NavigationPage;

public interface AgreementsDialogCallback {
    void onAgreementChanged(NavigationPage page, boolean accepted);

    boolean isAccepted();
}
