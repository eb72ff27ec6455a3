package app.widget.remote;

import app.widget.core.BaseNode;
import app.widget.core.Modifier;
import app.widget.core.Node;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * A root node that copies its children deeply and shares its modifier.
 */
public final class RemoteViewsRoot extends BaseNode {
    public final int rootId;
    public Modifier modifier;

    public RemoteViewsRoot(int i) {
        super(i, false, 2, null);
        this.rootId = i;
        // Until setModifier is called, the modifier is Modifier.DEFAULT.
        this.modifier = Modifier.DEFAULT;
    }

    @Override
    public Modifier getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public Node copy() {
        // The modifier is shared by reference, not copied. Each child is copied through its own
        // copy().
        RemoteViewsRoot remoteViewsRoot = new RemoteViewsRoot(this.rootId);
        remoteViewsRoot.setModifier(getModifier());
        List children = remoteViewsRoot.getChildren();
        Iterable<Node> iterable = (Iterable<Node>) getChildren();
        // Capacity is the child count when getChildren is a Collection, otherwise 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Node> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().copy());
        }
        // Copies are appended in source order, so the sibling order is kept.
        children.addAll((Collection)arrayList);
        return remoteViewsRoot;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemoteViewsRoot(");
        sb.append("modifier=" + getModifier() + ", ");
        // Children print on their own lines between the square brackets.
        sb.append("children=[\n" + childrenToString() + "\n]");
        sb.append(')');
        return sb.toString();
    }
}
