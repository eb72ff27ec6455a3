package eu.ralravik.onboarding

import androidx.lifecycle.q0_2
import d.j_2
import kotlin.jvm.functions.Function0

class ViewModelStoreGetter( private val owner :j_2 ) :Function0<q0_2> {
    
    /**
     * Store is read from the owner on every call, not captured once.
     */
    override fun invoke() :q0_2 = owner.getViewModelStore()
    
}
