/*
 * Maps integer type codes 3 through 8 to AdZoneType values through one shared stateless instance,
 * and returns null for any other code.
 */
package app.ads2;

import androidx.annotation.Nullable;

public final class ZoneMapper {
	
	// MARK: Static
	
	public static final ZoneMapper INSTANCE = new ZoneMapper();
	
	// MARK: Public Methods
	
	@Nullable
	public final AdZoneType zoneForType(
			final int type
	) {
		final AdZoneType zone;
		
		switch (type) {
			case 3:
				zone = AdZoneType.ZoneMatches;
				break;
			case 4:
				zone = AdZoneType.ZoneDetail;
				break;
			case 5:
				zone = AdZoneType.ZoneLeagueList;
				break;
			case 6:
				zone = AdZoneType.ZoneMatchesMediumRectangle;
				break;
			case 7:
				zone = AdZoneType.ZoneDetailMediumRectangle;
				break;
			case 8:
				zone = AdZoneType.ZoneDetailExtraMediumRectangle;
				break;
			// Codes outside 3 to 8, including 0 and negative numbers, give null, so callers must
			// handle a missing zone.
			default:
				zone = null;
				break;
		}
		
		return zone;
	}
	
}
