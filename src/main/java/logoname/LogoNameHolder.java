package logoname;

import app.cp.ui.CpLogoPresenter;
import viewcomponent.TextBinder;

/**
 * A logo next to a name (a team or player with its flag): the logo's presenter and the name's view.
 */
public class LogoNameHolder {

    private final CpLogoPresenter logoPresenter;
    private final TextBinder nameView;

    public LogoNameHolder(CpLogoPresenter logoPresenter, TextBinder nameView) {
        this.logoPresenter = logoPresenter;
        this.nameView = nameView;
    }

    public CpLogoPresenter tabListener() {
        return logoPresenter;
    }

    public TextBinder nameView() {
        return nameView;
    }
}
