package event.binding;

import android.content.Context;

import app.binding.api.ViewBinder;
import nodes.Node2;
import ticker.NodeVisitor;

/**
 * Binds a row's node: the shared holder points at the row's view holder for the visit and is
 * cleared after it.
 */
public class ActionConsumer implements ViewBinder<Object, Node2> {

    private final ReusableHolder holder;
    private final NodeVisitor action;

    public ActionConsumer(ReusableHolder holder, NodeVisitor action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void bind(Context context, Object tag, Node2 data) {
        holder.setValue(tag);
        action.visit(data, holder);
        holder.clear();
    }
}
