/*
 * Builds an ArchiveModel for one tournament stage id from the node that the NodeProvider returns,
 * using a HistoryStageTreeMapper with a default builder and factories. invoke delegates to
 * provide, so the same model is available through the Invoker interface.
 */
package app.feed2;

import invocation.Invoker;

import nodes.Node2;
import nodes.NodeProvider;

import lantetor.ArchiveModel;
import lantetor.ArchiveModelBuilder;
import lantetor.ArchiveModelProvider;
import lantetor.DefaultHistoryStageFactory;
import lantetor.HistoryStageTreeMapper;

import tree.PositionHolderFactory;

public class SourceProvider implements ArchiveModelProvider, Invoker {

    public final String tournamentStageId;
    public final NodeProvider nodeProvider;

    public SourceProvider(String tournamentStageId, NodeProvider nodeProvider) {

        this.tournamentStageId = tournamentStageId;
        this.nodeProvider = nodeProvider;
    }

    @Override
    public ArchiveModel provide() {
        // The node is fetched and a new mapper is created on every call; nothing is cached between
        // calls.
        Node2 node = nodeProvider.get();
        return new HistoryStageTreeMapper(tournamentStageId,
                new ArchiveModelBuilder(),
                new PositionHolderFactory(),
                new DefaultHistoryStageFactory()
        )
                .buildArchiveModel(node);
    }

    @Override
    public Object invoke() {
        return provide();
    }
}
