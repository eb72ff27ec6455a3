package ui.headers.mapping;

/**
 * Maps the detail base model to the competition subheader; it has no members of its own.
 */
public interface DataModelMapper extends app.mapper.Mapper<duel.detail.DetailBaseModel, eu.ralravik.multiplatform.components.UIComponentModel> {
}
