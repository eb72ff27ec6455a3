/*
 * A Glance container node that holds a modifier and child emittables and keeps the int it was
 * built with as rootId. copy builds a new root with the same id and modifier, then copies each
 * child and appends the copies. toString prints the modifier and the children.
 */
package app.widget.remote;

import androidx.glance.EmittableWithChildren;
import androidx.glance.GlanceModifier;
import androidx.glance.Emittable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RemoteViewsRoot extends EmittableWithChildren {
    public final int rootId;
    public GlanceModifier modifier;

    public RemoteViewsRoot(int i) {
        super(i, false);
        this.rootId = i;
        // Until setModifier is called, the modifier is the empty GlanceModifier.
        this.modifier = GlanceModifier.Companion;
    }

    @Override
    public GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(GlanceModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public Emittable copy() {
        // The copy is built from this.rootId, so it gets the same value in its own superclass
        // constructor call.
        RemoteViewsRoot remoteViewsRoot = new RemoteViewsRoot(this.rootId);
        remoteViewsRoot.setModifier(getModifier());
        List children = remoteViewsRoot.getChildren();
        Iterable<Emittable> iterable = (Iterable<Emittable>) getChildren();
        // Presizes the list to the child count when the children form a Collection, otherwise to
        // 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Emittable> it = iterable.iterator();
        while (it.hasNext()) {
            // Each child is copied through its own copy method, in the original order, and
            // appended to the new root only after all are copied.
            arrayList.add(it.next().copy());
        }
        children.addAll((Collection)arrayList);
        return remoteViewsRoot;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemoteViewsRoot(");
        sb.append("modifier=" + getModifier() + ", ");
        // The children text sits between two lines holding the opening and closing brackets.
        sb.append("children=[\n" + childrenToString() + "\n]");
        sb.append(')');
        return sb.toString();
    }
}
