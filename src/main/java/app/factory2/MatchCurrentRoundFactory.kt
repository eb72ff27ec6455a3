/*
 * A Koin definition function that builds a new StreamingConfigProvider on each call, ignoring its
 * scope and parameters.
 */
package app.factory2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.streaming.providers.StreamingConfigProvider

internal class MatchCurrentRoundFactory : Function2<Scope, ParametersHolder, StreamingConfigProvider> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): StreamingConfigProvider =
      app.streaming.providers.StreamingConfigProvider()
}
