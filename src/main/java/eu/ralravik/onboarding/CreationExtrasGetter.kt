package eu.ralravik.onboarding

import d.j_2
import e3.a_2
import kotlin.jvm.functions.Function0

/**
 * Uses the given producer's extras when it exists and returns non-null; otherwise falls back to
 * the owner's defaults.
 */
class CreationExtrasGetter(
    private val extrasProducer :Function0<a_2?>?,
    private val owner          :j_2
) :Function0<a_2> {
    
    override fun invoke() :a_2 = extrasProducer?.invoke() ?: owner.getDefaultViewModelCreationExtras()
    
}
