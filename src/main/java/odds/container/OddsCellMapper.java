package odds.container;

/**
 * Declares no members beyond those inherited from viewstate.MarkerBase.
 */
public interface OddsCellMapper extends viewstate.MarkerBase {
}
