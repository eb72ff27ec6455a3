package eu.ralravik.onboarding

import androidx.lifecycle.p0_2
import d.j_2
import kotlin.jvm.functions.Function0

/**
 * Provides the owner's default factory lazily, each time the view model lookup asks for it.
 */
class DefaultViewModelFactoryGetter( private val owner :j_2 ) :Function0<p0_2.c_2> {
    
    override fun invoke() :p0_2.c_2 = owner.getDefaultViewModelProviderFactory()
    
}
