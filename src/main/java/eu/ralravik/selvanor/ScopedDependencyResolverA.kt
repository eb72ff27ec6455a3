package eu.ralravik.selvanor

import bG.a_2
import settings.Config

class ScopedDependencyResolverA(
    private val component: a_2,
    private val qualifier: lG.a_2?,
    private val parameters: (() -> Any?)?
) : () -> Config {
    /**
     * Resolves Config from the component's scope on every call, passing the optional qualifier and
     * parameters through unchanged.
     */
    override fun invoke(): Config {
        return component.K()
            .d()
            .b()
            .c(
                Config::class,
                qualifier,
                parameters
            )
    }
}
