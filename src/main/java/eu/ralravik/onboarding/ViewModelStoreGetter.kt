/*
 * Returns the activity's ViewModelStore, read from the owner each time it is invoked.
 */
package eu.ralravik.onboarding

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0

class ViewModelStoreGetter( private val owner :ComponentActivity ) :Function0<ViewModelStore> {
    
    override fun invoke() :ViewModelStore = owner.viewModelStore
    
}
