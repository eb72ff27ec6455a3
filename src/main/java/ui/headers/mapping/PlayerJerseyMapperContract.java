package ui.headers.mapping;

/**
 * Maps the detail base and common models to the participant header rows; it declares no members
 * beyond those inherited from Mapper.
 */
public interface PlayerJerseyMapperContract extends app.mapper.Mapper<kotlin.Pair<duel.detail.DetailBaseModel, duel.detail.EvneDexDetailCommonModel>, java.util.List<eu.ralravik.multiplatform.components.UIComponentModel>> {
}
