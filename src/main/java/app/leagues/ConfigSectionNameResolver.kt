/*
 * Turns a section type into its header name by reading the matching name from the league
 * configuration.
 */
package app.leagues

import leagueconfig.LeagueConfigurationProvider

class ConfigSectionNameResolver(
    private val configuration: LeagueConfigurationProvider,
) : SectionNameResolver {
    override fun resolve(type: SectionType) =
        when (type) {
            // WTA has no name of its own and shows the ATP name.
            SectionType.ATP,
            SectionType.WTA,
            -> configuration.atpName
            SectionType.ITF -> configuration.itfName
            SectionType.CHALLENGER -> configuration.challengerName
            SectionType.UNKNOWN -> configuration.unknownName
        }
}
