package ui.headers.mapping;

/**
 * Maps the detail base model to the optional participant info row of the no-duel detail header
 * (ParticipantHeaderMapper): null when the event has no such row.
 */
public interface HeaderDataMapper extends app.mapper.Mapper<duel.detail.DetailBaseModel, eu.ralravik.multiplatform.components.UIComponentModel> {
}
