/*
 * A Koin definition function returning a new StreamingActionProvider on each call, without using
 * its scope or parameters.
 */
package app.factory2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.streaming.providers.StreamingActionProvider

internal class RoundByRoundFactory : Function2<Scope, ParametersHolder, StreamingActionProvider> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): StreamingActionProvider =
      app.streaming.providers.StreamingActionProvider()
}
