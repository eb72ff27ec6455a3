package eu.ralravik.selvanor

import bG.a_2
import storage.MyLeaguesStorage

class ScopedDependencyResolverB(
    private val component: a_2,
    private val qualifier: lG.a_2?,
    private val parameters: (() -> Any?)?
) : () -> MyLeaguesStorage {
    /**
     * Resolves MyLeaguesStorage from the component's scope each time it is invoked, with the
     * optional qualifier and parameters.
     */
    override fun invoke(): MyLeaguesStorage {
        return component.K()
            .d()
            .b()
            .c(
                MyLeaguesStorage::class,
                qualifier,
                parameters
            )
    }
}
