package ui.headers.mapping;

/**
 * Declares no members beyond those inherited from viewstate.MarkerBase.
 */
public interface PlayerJerseyMapperContract extends viewstate.MarkerBase {
}
