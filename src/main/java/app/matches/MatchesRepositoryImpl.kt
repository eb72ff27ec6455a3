package app.matches

import app.network2.OkHttpNetworkClient

/**
 * The matches repository of the project, its language and media host, over the app's network
 * client.
 */
class MatchesRepositoryImpl(
    private val requestExecutor: OkHttpNetworkClient,
    private val projectId: Int,
    private val mobileGamblingsEnabled: Boolean,
    private val mediaHost: String,
    private val languageCode: String,
) : MatchesRepository
