package odds.container;

/**
 * Maps one input model to its output model.
 */
public interface OddsCellMapper<I, O> extends viewstate.MarkerBase {
    O map(I dataModel);
}
