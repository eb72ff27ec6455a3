/*
 * Show does nothing while no toolbar is set, but hide goes through requireToolbar and throws in
 * that case.
 */
package app.compose.nodes;

public final class ToolbarRequesterImpl extends ToolbarRequester {
    @Override // app.compose.nodes.ToolbarRequester
    public void show() {
        MatchCurrentRoundFooter toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.show();
        }
    }

    @Override // app.compose.nodes.ToolbarRequester
    public void hide() {
        requireToolbar().hide();
    }
}
