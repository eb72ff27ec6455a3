/*
 * Turns a TeamRef into its display name for row creation. The converter keeps no state, so
 * recycling has nothing to release.
 */
package app.standing;

import factory.RowFactory;
import app.match2.TeamRef;

public final class TitleConverter implements RowFactory {

	public String extractTitle(TeamRef item) {
		return item.getDisplayName();
	}
	
	@Override
	public Object create(Object item) {
		return extractTitle((TeamRef) item);
	}

	@Override
	public void recycle() {
		// nothing to do
	}

}
