/*
 * Subtype of EnumMapper that adds no methods of its own.
 */
package app.incident.icons;

public interface IncidentIconSource extends EnumMapper {

}
