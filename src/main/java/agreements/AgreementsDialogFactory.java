package agreements;

import j.c_2;

import login3.LoginFlowViewModel;

/**
 * Builds the dialog from an activity, a title, a body and a view model.
 */
public interface AgreementsDialogFactory {

    androidx.appcompat.app.a_2 createDialog(c_2 activity, String title, String body, LoginFlowViewModel model);
}
