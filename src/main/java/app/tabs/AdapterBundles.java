/*
 * Builds and reads the argument bundles that tell tab fragments which presenter to create. Each
 * bundle holds a presenter class under "ADAPTER_CLASS" and that class's own arguments under
 * "ADAPTER_ARGUMENTS". The builder methods write these pairs, and the FromBundle methods read them
 * back, build the matching presenter and wrap it. tabBundleFor maps a parent presenter to its tab
 * presenter, so a participant parent gets participant tabs and a player parent gets player tabs.
 * Any class outside these pairs ends in IllegalStateException.
 */
package app.tabs;

import app.player.PlayerPageController;
import app.player.PlayerTabController;
import app.tabfilter.ParticipantParentDelegate;
import app.tabfilter.ParticipantTabDelegate;

import android.os.Bundle;

public abstract class AdapterBundles {
    /**
     * The provider goes only to the participant delegate; the player page controller is built from
     * its arguments alone.
     */
    public static TabsPresenter parentAdapterFromBundle(Bundle bundle, javax.inject.Provider provider) {
        TabsPresenter participantParentDelegate;
        Class cls = (Class) bundle.getSerializable("ADAPTER_CLASS");
        Bundle bundle2 = bundle.getBundle("ADAPTER_ARGUMENTS");
        // Matching uses equals on the class, so a subclass of either presenter does not match and
        // ends in the exception below.
        if (ParticipantParentDelegate.class.equals(cls)) {
            participantParentDelegate = new ParticipantParentDelegate(bundle2, provider);
        } else {
            participantParentDelegate = null;
            if (PlayerPageController.class.equals(cls)) {
                participantParentDelegate = new PlayerPageController(bundle2);
            }
        }
        // Also reached when "ADAPTER_CLASS" is absent: cls is then null, matches neither branch,
        // and the message ends in "null".
        if (participantParentDelegate != null) {
            return new TabsPresenterWrapper(participantParentDelegate);
        }
        throw new IllegalStateException("Invalid parent fragment adapter class! " + cls);
    }

    public static Bundle participantParentBundle(String str, int i) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ADAPTER_CLASS", ParticipantParentDelegate.class);
        bundle.putBundle("ADAPTER_ARGUMENTS", ParticipantParentDelegate.createArgs(str, i));
        // The class and arguments pair is nested inside the tab fragment's own arguments, with
        // null passed as the second argument.
        return TabsFragment.createArguments(bundle, null);
    }

    public static Bundle playerParentBundle(String str, int i) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ADAPTER_CLASS", PlayerPageController.class);
        bundle.putBundle("ADAPTER_ARGUMENTS", PlayerPageController.createArguments(str, i));
        return TabsFragment.createArguments(bundle, null);
    }

    /**
     * Mirrors parentAdapterFromBundle for tab presenters, but no provider is needed because
     * neither tab presenter takes one.
     */
    public static TabsPresenter2 tabAdapterFromBundle(Bundle bundle) {
        TabsPresenter2 tabPresenter;
        Class cls = (Class) bundle.getSerializable("ADAPTER_CLASS");
        Bundle bundle2 = bundle.getBundle("ADAPTER_ARGUMENTS");
        if (ParticipantTabDelegate.class.equals(cls)) {
            tabPresenter = new ParticipantTabDelegate(bundle2);
        } else if (PlayerTabController.class.equals(cls)) {
            tabPresenter = new PlayerTabController(bundle2);
        } else {
            tabPresenter = null;
        }
        if (tabPresenter != null) {
            return new TabsPresenterWrapper2(tabPresenter);
        }
        throw new IllegalStateException("Invalid tab fragment adapter class! " + cls);
    }

    /**
     * A wrapper is unwrapped first so that the lookup sees the real presenter class. For example,
     * a TabsPresenterWrapper around a PlayerPageController yields PlayerTabController.
     */
    public static Bundle tabBundleFor(TabsPresenter tabsPresenter, Tab tab) {
        Class<?> cls;
        Bundle bundle = new Bundle();
        if (tabsPresenter instanceof TabsPresenterWrapper) {
            cls = ((TabsPresenterWrapper) tabsPresenter).getDelegate().getClass();
        } else {
            cls = tabsPresenter.getClass();
        }
        Class<?> tabClass;
        if (ParticipantParentDelegate.class.equals(cls)) {
            tabClass = ParticipantTabDelegate.class;
        } else if (PlayerPageController.class.equals(cls)) {
            tabClass = PlayerTabController.class;
        } else {
            tabClass = null;
        }
        if (tabClass != null) {
            bundle.putSerializable("ADAPTER_CLASS", tabClass);
            // The tab's arguments come from buildArguments on the presenter that was passed in,
            // not on the unwrapped delegate.
            bundle.putBundle("ADAPTER_ARGUMENTS", tabsPresenter.buildArguments(tab));
            return TabsFragment2.createArguments(bundle);
        }
        throw new IllegalStateException("Invalid parent fragment adapter class! " + cls);
    }
}
