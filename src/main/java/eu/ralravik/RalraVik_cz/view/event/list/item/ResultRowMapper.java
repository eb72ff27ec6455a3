/*
 * Maps an EventEntity to a result-list row. The wrapped EventListItemModelMapper builds the model,
 * and this class then forces it expanded and sets the rank, race name and prediction flag.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.participant.EventEntity;

import factory.RowFactory;

public class ResultRowMapper implements RowFactory {
    public final EventListItemModelMapper modelMapper;
    public final boolean showPosition;

    public ResultRowMapper(EventListItemModelMapper modelMapper, boolean showPosition) {
        this.modelMapper = modelMapper;
        this.showPosition = showPosition;
    }

    @Override
    public Object create(Object sourceItem) {
        return mapRow((EventEntity) sourceItem);
    }

    public EventListItemModel mapRow(EventEntity item) {
        modelMapper.mapEvent(item);
        final EventListItemModelImpl model = modelMapper.getModel();
        model.setExpanded(true);
        int[] scores = item.getModel().setScores;
        // Rank is the first entry of setScores, or -1 when scores are null or empty; for example
        // {5, 2} gives 5.
        model.setRank(scores != null && scores.length > 0 ? scores[0] : -1);
        model.setRaceName(item.getModel().countryCode);
        model.setPredictionFlag(showPosition);
        return model;
    }

    @Override
    public void recycle() {
        modelMapper.recycle();
    }
}
