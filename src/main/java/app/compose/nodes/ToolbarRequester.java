/*
 * Holds a nullable toolbar reference for subclasses that implement show and hide; getToolbar
 * returns it as is, while requireToolbar fails when it is unset.
 */
package app.compose.nodes;

import I.e_2;

import YC.j_2;

public abstract class ToolbarRequester {
    public MatchCurrentRoundFooter toolbar;

    public final MatchCurrentRoundFooter getToolbar() {
        return this.toolbar;
    }

    public abstract void hide();

    public abstract void show();

    public final MatchCurrentRoundFooter requireToolbar() {
        MatchCurrentRoundFooter matchCurrentRoundFooter = this.toolbar;
        // Unset means setToolbar was never called or was given null; e_2.d is called with the
        // message before j_2 is thrown.
        if (matchCurrentRoundFooter == null) {
            e_2.d("ToolbarRequester is not initialized.");
            throw new j_2();
        }
        return matchCurrentRoundFooter;
    }

    public final void setToolbar(MatchCurrentRoundFooter matchCurrentRoundFooter) {
        this.toolbar = matchCurrentRoundFooter;
    }
}
