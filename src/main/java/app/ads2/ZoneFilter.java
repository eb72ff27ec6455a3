/*
 * Declares a single yes-or-no test on an AdZoneType value.
 */
package app.ads2;

public interface ZoneFilter {
	
	boolean accepts(AdZoneType zoneType);
	
}
