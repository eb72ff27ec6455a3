package app.favorites2;

import favoritesicon.MyTeamsIconAnimationSource;
import favoritestoggle.MyTeamsIconVisibilitySource;
import teamsclick.MyTeamsClickListener;
import teamsicon.MyTeamsIconStateSource;
import teamsrank.MyTeamsRankListener;
import teamsstate.MyTeamsStateListener;

import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

/**
 * Static setters for the injected fields of {@link MyTeamsIconViewLegacy}.
 */
public abstract class TeamsIconFieldSetters {
    /**
     * Writes the field directly so the injector can set it without a setter on the view class; no
     * null check is made.
     */
    public static void setStateSource(MyTeamsIconViewLegacy instance,
            MyTeamsIconStateSource stateSource) {
        instance.stateSource = stateSource;
    }

    public static void setAnimationSource(MyTeamsIconViewLegacy instance,
            MyTeamsIconAnimationSource animationSource) {
        instance.animationSource = animationSource;
    }

    /**
     * Each setter replaces any earlier value; calling it again simply overwrites the field.
     */
    public static void setVisibilitySource(MyTeamsIconViewLegacy instance,
            MyTeamsIconVisibilitySource visibilitySource) {
        instance.visibilitySource = visibilitySource;
    }

    public static void setTeamsClickListener(MyTeamsIconViewLegacy instance,
            MyTeamsClickListener teamsClickListener) {
        instance.teamsClickListener = teamsClickListener;
    }

    public static void setTeamsRankListener(MyTeamsIconViewLegacy instance,
            MyTeamsRankListener teamsRankListener) {
        instance.teamsRankListener = teamsRankListener;
    }

    /**
     * The instance must already be constructed, because these setters only assign fields on it.
     */
    public static void setTeamsStateListener(MyTeamsIconViewLegacy instance,
            MyTeamsStateListener teamsStateListener) {
        instance.teamsStateListener = teamsStateListener;
    }
}
