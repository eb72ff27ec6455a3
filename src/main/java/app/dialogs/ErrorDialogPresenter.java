package app.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.feature.DialogFactory;
import eu.ralravik.RalraVik_cz.R;
import translation.StringResolver;

/**
 * The message a sport screen shows when a list row it can't open is tapped (the top-league link):
 * the sport's name as title, the "not available" text, one confirm button that calls the given
 * listener.
 */
public class ErrorDialogPresenter {
    private final StringResolver translate;

    public ErrorDialogPresenter(StringResolver translate) {
        this.translate = translate;
    }

    /**
     * Shows the dialog through the screen's own DialogFactory and hands it back; a null listener
     * just closes it.
     */
    public AlertDialog show(int sportId, String sportName, DialogFactory dialogFactory, DialogInterface.OnClickListener listener) {
        return dialogFactory.showConfirmDialog(
                sportName,
                translate.getTranslation(R.string.error_not_available),
                translate.getTranslation(R.string.error_confirm),
                listener);
    }
}
