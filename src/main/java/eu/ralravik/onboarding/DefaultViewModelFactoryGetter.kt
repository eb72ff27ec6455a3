/*
 * Returns the activity's default ViewModel factory, read from the owner at each invoke rather than
 * at construction.
 */
package eu.ralravik.onboarding

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0

class DefaultViewModelFactoryGetter( private val owner :ComponentActivity ) :Function0<ViewModelProvider.Factory> {
    
    override fun invoke() :ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
    
}
