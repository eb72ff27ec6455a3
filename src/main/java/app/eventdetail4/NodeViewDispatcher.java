/*
 * Picks a view factory by each row's node type and hands view creation to it, so one adapter can
 * render mixed row types.
 */
package app.eventdetail4;

import app.binding.api.ViewFactory;
import app.tree.TreeRow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class NodeViewDispatcher implements ViewFactory {

    public final Map viewManagers;

    public NodeViewDispatcher(Map viewManagers) {
        this.viewManagers = viewManagers;
    }

    @Override
    public View create(Context context, ViewGroup convertView, View view, Object item) {
        return this.dispatch(context, convertView, view, (TreeRow) item);
    }

    public View dispatch(Context context, ViewGroup convertView, View view, TreeRow node) {
        // The map is used as given, not copied, so entries added to it later, such as through the
        // builder, are seen here.
        ViewFactory creator = ((ViewFactory) this.viewManagers.get(node.getNodeType()));
        // A node type with no registered factory fails at once with a RuntimeException that names
        // the type.
        if (creator == null) {
            throw new RuntimeException("No convertViewManager defined for NodeType: '" + node.getNodeType() + "'");
        }

        return creator.create(context, convertView, view, node);
    }
}
