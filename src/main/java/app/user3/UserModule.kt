/*
 * Wires the user account layer. One JSON HTTP client, built from the given request executor, is
 * shared by every network source, and the database is looked up lazily from the default Koin
 * context. createUserRepository builds the login, registration, logout, deletion, terms,
 * marketing, password reset and push token sources and hands them to UserRepositoryImpl.
 * createPushSyncUseCase takes that repository and builds a DataSyncManager whose upload and
 * download requesters use the same base URL and namespace. Every object built here gets the same
 * three dispatchers.
 */
package app.user3

import kotlinx.coroutines.CoroutineDispatcher
import account.deletion.DeleteAccountRemoteDataSource
import app.content.loading.LocalDataRepository
import app.data.repository.LocalStandingsRepository
import app.datastore.SettingsRepository
import app.http.JsonHttpClient
import app.http.RequestExecutor
import login2.LoginViaEmailDataSource
import app.model7.SocialLoginApi
import app.pushsync.DefaultPushTokenRepository
import app.push6.PushSyncTokenClient
import app.registration.RegistrationRepository
import app.store2.Database
import app.tokens.TokenStore
import app.sync.DataSync
import app.sync.DataSyncManager
import app.transaction.DatabaseSelectionStore
import app.user.resetpassword.ResetPasswordNetworkSource
import app.user.sync.GetDataRequester
import datasync.request.StoreMergeDataService
import marketing.approval.network.MarketingApprovalApi
import org.koin.mp.KoinPlatformTools
import terms.AcceptTermsService
import terms2.TermsApi
import user.logout.LogoutApi

/**
 * appId is handed to the network sources under several names: clientVersion, clientId,
 * userSourceId, siteId and projectId.
 */
public class UserModule(
    requestExecutor: RequestExecutor,
    private val appId: Int,
    private val lsidNamespace: String,
    private val lsidBaseUrl: String,
    // Represents the duration in seconds
    private val timeoutSeconds: Int,
    private val platform: String,
    private val persistent: String,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) {

    /**
     * A single client is reused by every network source built here, so they all go through one
     * request executor.
     */
    private val lsidClient = JsonHttpClient(
        requestExecutor,
    )

    // The database is resolved from Koin on first use
    private val lazyLsidService = DatabaseSelectionStore(
        lazy { KoinPlatformTools.defaultContext().get().get<Database>() },
    )

    /**
     * Also resolves the database lazily, so Koin must provide a Database by the time the value is
     * first needed, not when this module is built.
     */
    private val cacheStore = LocalDataRepository(
        ioDispatcher,
        lazy { KoinPlatformTools.defaultContext().get().get<Database>() },
    )

    /**
     * Needs an already built UserRepository, so call createUserRepository first; each call creates
     * a new standings store and a new manager.
     */
    fun createPushSyncUseCase(userRepository: UserRepository): DataSync {
        val localStandingsRepository = LocalStandingsRepository<List<app.store2.DataSync>>(
            ioDispatcher,
            lazy { KoinPlatformTools.defaultContext().get().get<Database>() },
        )
        // Converts seconds to milliseconds as a Long, so 30 becomes 30000; the Long literal keeps
        // large values from overflowing Int.
        val timeout = timeoutSeconds * 1_000L

        // The upload and download requesters get identical endpoint settings, and the three
        // dispatchers are passed by position after the named arguments.
        return DataSyncManager(
            userRepository = userRepository,
            dataSyncDao = localStandingsRepository,
            intervalMillis = timeout,
            uploadDataDiffNetworkUseCase = StoreMergeDataService(
                jsonRequestExecutor = lsidClient,
                baseUrl = lsidBaseUrl,
                lsidNamespace = lsidNamespace,
                platform = platform,
                clientVersion = appId,
            ),
            getDataNetworkUseCase = GetDataRequester(
                jsonRequestExecutor = lsidClient,
                baseUrl = lsidBaseUrl,
                lsidNamespace = lsidNamespace,
                platform = platform,
                clientVersion = appId,
            ),
            defaultDispatcher,
            ioDispatcher,
            mainDispatcher,
        )
    }

    /**
     * Takes factories rather than instances; the settings factory is wrapped in lazy so it runs at
     * most once, when the push token repository first needs it, while the token store factory is
     * passed on unchanged.
     */
    public fun createUserRepository(
        settingsRepository: () -> SettingsRepository,
        userPushTokensManager: () -> TokenStore,
    ): UserRepository {
        val registrationRepository = RegistrationRepository(
            jsonRequestExecutor = lsidClient,
            baseUrl = lsidBaseUrl,
            lsidNamespace = lsidNamespace,
            appId = appId,
        )
        val loginViaEmailDataSource = LoginViaEmailDataSource(
            jsonRequestExecutor = lsidClient,
            baseUrl = lsidBaseUrl,
            lsidNamespace = lsidNamespace,
            platform = platform,
            persistent = persistent,
            clientId = appId,
        )
        val socialLoginApi = SocialLoginApi(
            jsonRequestExecutor = lsidClient,
            baseUrl = lsidBaseUrl,
            lsidNamespace = lsidNamespace,
            userSourceId = appId,
        )
        val logoutApi = LogoutApi(
            jsonRequestExecutor = lsidClient,
            baseUrl = lsidBaseUrl,
            lsidNamespace = lsidNamespace,
            platform = platform,
            clientVersion = appId,
        )
        val deleteAccountRemoteDataSource = DeleteAccountRemoteDataSource(
            jsonRequestExecutor = lsidClient,
            baseUrl = lsidBaseUrl,
            lsidNamespace = lsidNamespace,
            platform = platform,
            clientVersion = appId,
        )
        // The terms and marketing sources take only the base URL, plus the app id for terms,
        // without a namespace or platform.
        val acceptTermsService = AcceptTermsService(
            jsonRequestExecutor = lsidClient,
            baseUrl = lsidBaseUrl,
            siteId = appId,
        )
        val approvalApi = MarketingApprovalApi(
            jsonRequestExecutor = lsidClient,
            baseUrl = lsidBaseUrl,
        )
        val termsApi = TermsApi(
            jsonRequestExecutor = lsidClient,
            baseUrl = lsidBaseUrl,
            projectId = appId,
        )
        val resetPasswordNetworkSource = ResetPasswordNetworkSource(
            jsonRequestExecutor = lsidClient,
            baseUrl = lsidBaseUrl,
            lsidNamespace = lsidNamespace,
        )
        val pushSyncTokenClient = PushSyncTokenClient(lsidClient, lsidBaseUrl)
        val defaultPushTokenRepository = DefaultPushTokenRepository(
            settingsRepository = lazy { settingsRepository() },
        )
        // Most arguments are positional, so their order must match the UserRepositoryImpl
        // constructor; only the two stores and the dispatcher are named.
        return UserRepositoryImpl(
            registrationRepository,
            loginViaEmailDataSource,
            socialLoginApi,
            logoutApi,
            deleteAccountRemoteDataSource,
            termsApi,
            resetPasswordNetworkSource,
            acceptTermsService,
            approvalApi,
            pushSyncTokenClient,
            userPushTokensManager,
            userDao = lazyLsidService,
            appDataDao = cacheStore,
            defaultPushTokenRepository,
            defaultDispatcher = defaultDispatcher,
        )
    }
}
