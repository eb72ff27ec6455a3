/*
 * Wraps a Koin lookup as a zero-argument function so callers can defer getting a
 * MatchesDependency; the stored qualifier and parameters go unchanged to every lookup.
 */
package playerprofile

import app.eventlist4.MatchesDependency
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the dependency from Koin each time it is invoked.
 */
internal class LazyResolver(
  private val scope: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> MatchesDependency {
  override fun invoke(): MatchesDependency {
    return scope.getKoin().get<MatchesDependency>(qualifier, parameters)
  }
}
