package app.tab;

import app.detail.viewmodel.FeatureContract;
import app.mapper.Mapper;
import app.tabs6.TabKind;
import java.util.List;

/**
 * Maps the detail features to the tabs shown; it has no members of its own.
 */
public interface TabNavigation extends Mapper<FeatureContract.DataModel, List<TabKind>> {
}
