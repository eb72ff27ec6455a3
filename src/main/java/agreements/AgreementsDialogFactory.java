/*
 * Defines one factory call that builds an AlertDialog for an activity from a title, a body text
 * and the login flow model.
 */
package agreements;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import login3.LoginFlowViewModel;

public interface AgreementsDialogFactory {

    AlertDialog createDialog(AppCompatActivity activity, String title, String body, LoginFlowViewModel model);
}
