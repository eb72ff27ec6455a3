/*
 * Collects view factories per NodeType in an EnumMap and hands that same map to each dispatcher it
 * builds. Registering a type twice keeps the last factory.
 */
package app.eventdetail4;

import app.binding.api.ViewFactory;
import nodes.NodeType;

import java.util.EnumMap;
import java.util.Map;

public class NodeViewDispatcherBuilder {
    public final Map viewManagers = new EnumMap(NodeType.class);

    public NodeViewDispatcherBuilder() {
    }

    public NodeViewDispatcher build() {
        return new NodeViewDispatcher(this.viewManagers);
    }

    public NodeViewDispatcherBuilder register(NodeType type, ViewFactory creator) {
        this.viewManagers.put(type, creator);
        return this;
    }
}
