package app.di.viewmodel

import JE.O_2
import JE.e0_2
import androidx.lifecycle.a0_2
import app.tabs5.Resolver
import resolverinput.ResolverInput
import event.playerstats.EventPlayersStatsViewModel
import app.eventstats2.EventPlayersStatsDetailViewModel

public val viewModelModule: iG.a_2 = pG.b_2.b {
  declareModule(module = this)
}

private fun declareModule(module: iG.a_2) {
  // Parameters are read by position: event id (String), sport id (Int), then the resolver input,
  // which is handed on when the Resolver is fetched. Callers must keep this order and these types.
  val viewModelBuilder: (nG.a_2, kG.a_2) -> EventPlayersStatsViewModel = { scope: nG.a_2, params: kG.a_2 ->
    val eventId = params.a<String>(0, String::class)
    val sportId = params.a<Int>(1, Int::class)
    val resolverInput = params.a<ResolverInput>(2, ResolverInput::class)
    EventPlayersStatsViewModel(
      scope.c<Resolver>(Resolver::class, null) { kG.b_2.b(resolverInput) },
      eventId,
      sportId,
      scope.c<a0_2>(a0_2::class, null, null),
      O_2.a(e0_2.a()),
    )
  }
  val viewModelFactory = gG.a_2(
    dG.b_2(mG.c_2.e.a(), EventPlayersStatsViewModel::class, null, viewModelBuilder, dG.d_2.Factory, emptyList())
  )
  module.f(viewModelFactory)
  dG.e_2(module, viewModelFactory)
  // Detail parameters are read by position: event id, widget, stat sub-group id (Int), sport
  // (String), then the resolver input for the Resolver. Swapping the two String arguments would
  // not fail at the type check.
  val detailViewModelBuilder: (nG.a_2, kG.a_2) -> EventPlayersStatsDetailViewModel = { scope: nG.a_2, params: kG.a_2 ->
    val eventId = params.a<String>(0, String::class)
    val widget = params.a<String>(1, String::class)
    val statSubGroupId = params.a<Int>(2, Int::class)
    val sport = params.a<String>(3, String::class)
    val resolverInput = params.a<ResolverInput>(4, ResolverInput::class)
    EventPlayersStatsDetailViewModel(
      scope.c<Resolver>(Resolver::class, null) { kG.b_2.b(resolverInput) },
      eventId,
      widget,
      statSubGroupId,
      sport,
      O_2.a(e0_2.a()),
    )
  }
  val detailViewModelFactory = gG.a_2(
    dG.b_2(mG.c_2.e.a(), EventPlayersStatsDetailViewModel::class, null, detailViewModelBuilder, dG.d_2.Factory, emptyList())
  )
  module.f(detailViewModelFactory)
  dG.e_2(module, detailViewModelFactory)
}
