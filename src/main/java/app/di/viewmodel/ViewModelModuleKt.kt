/*
 * Registers two Koin factory definitions, one per stats view model, by building each bean
 * definition directly with Koin's internal API, which the suppressions and opt-in here permit.
 * Each definition pairs a builder lambda with an instance factory indexed under the view model's
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.tabs5.Resolver
import resolverinput.ResolverInput
import event.playerstats.EventPlayersStatsViewModel
import app.eventstats2.EventPlayersStatsDetailViewModel

/**
 * The module's definitions all come from declareModule, which runs while this module is being
 * built.
 */
public val viewModelModule: Module = module {
  declareModule(module = this)
}

private fun declareModule(module: Module) {
  // Parameters are read by position, so callers must pass event id, sport id and resolver input in
  // that order. The resolver input becomes the Resolver's own parameter, and each view model gets
  // a new CoroutineScope on Dispatchers.Default.
  val viewModelBuilder: (Scope, ParametersHolder) -> EventPlayersStatsViewModel = { scope: Scope, params: ParametersHolder ->
    val eventId = params.elementAt<String>(0, String::class)
    val sportId = params.elementAt<Int>(1, Int::class)
    val resolverInput = params.elementAt<ResolverInput>(2, ResolverInput::class)
    EventPlayersStatsViewModel(
      scope.get<Resolver>(Resolver::class, null) { parametersOf(resolverInput) },
      eventId,
      sportId,
      scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
      CoroutineScope(Dispatchers.Default),
    )
  }
  // Kind.Factory in the root scope with no qualifier: each lookup runs the builder again and never
  // reuses an instance.
  val viewModelFactory = FactoryInstanceFactory(
    BeanDefinition(ScopeRegistry.rootScopeQualifier, EventPlayersStatsViewModel::class, null, viewModelBuilder, Kind.Factory, emptyList())
  )
  // Indexing under the primary type lets the view model be resolved by its class.
  module.indexPrimaryType(viewModelFactory)
  KoinDefinition(module, viewModelFactory)
  // Takes five positional parameters: event id, widget, stat sub-group id, sport and resolver
  // input. Unlike the first builder, it takes no SavedStateHandle.
  val detailViewModelBuilder: (Scope, ParametersHolder) -> EventPlayersStatsDetailViewModel = { scope: Scope, params: ParametersHolder ->
    val eventId = params.elementAt<String>(0, String::class)
    val widget = params.elementAt<String>(1, String::class)
    val statSubGroupId = params.elementAt<Int>(2, Int::class)
    val sport = params.elementAt<String>(3, String::class)
    val resolverInput = params.elementAt<ResolverInput>(4, ResolverInput::class)
    EventPlayersStatsDetailViewModel(
      scope.get<Resolver>(Resolver::class, null) { parametersOf(resolverInput) },
      eventId,
      widget,
      statSubGroupId,
      sport,
      CoroutineScope(Dispatchers.Default),
    )
  }
  val detailViewModelFactory = FactoryInstanceFactory(
    BeanDefinition(ScopeRegistry.rootScopeQualifier, EventPlayersStatsDetailViewModel::class, null, detailViewModelBuilder, Kind.Factory, emptyList())
  )
  module.indexPrimaryType(detailViewModelFactory)
  KoinDefinition(module, detailViewModelFactory)
}
