package eu.ralravik.multiplatform.repository.renleRen

import app.http.BodyStream
import app.http.HttpMethod
import app.http.HttpResponse
import app.http.RequestExecutor
import app.http.ResponseBody
import app.http.ServiceType
import app.user3.UserRepository
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64
import java.lang.reflect.Proxy
import app.brarora.RenleRenParser
import app.brarora.RenleRenResult
import app.draw.EventKey
import app.draw.FeedFetcherFactories
import app.draw.NoOpResponder
import eu.ralravik.multiplatform.repository.model.renleRen.RenleRenCountModel
import eu.ralravik.multiplatform.repository.model.renleRen.RenleRenModel
import store.StringFetcher

@RunWith(RobolectricTestRunner::class)
class PostRenleRenVoteTest {

    /**
     * One recorded executeUrl call, kept so tests can check the URL, headers and body the use case
     * posted.
     */
    private class Sent(val url: String, val headers: Map<String, String?>, val body: String?)

    private class FakeExecutor(private val status: Int, private val json: String) : RequestExecutor {
        /**
         * Only executeUrl appends here, so an empty list means no vote request was made.
         */
        val sent = mutableListOf<Sent>()
        // The poll's results come as plain JSON, the vote's answer as Base64.
        override suspend fun executeRequest(serviceType: ServiceType, query: String?, headers: Map<String, String?>, body: String?): HttpResponse =
            answer(json)

        /**
         * The answer is the Base64 of the JSON's bytes, so the use case has to decode it before it
         * parses the vote list.
         */
        override suspend fun executeUrl(url: String, method: HttpMethod, headers: Map<String, String?>, body: String?): HttpResponse {
            sent += Sent(url, headers, body)
            return answer(Base64.getEncoder().encodeToString(json.toByteArray()))
        }

        /**
         * Each getSource call wraps the text in a fresh Buffer, so the body can be read more than
         * once; reading bodyStream throws and fails the test.
         */
        private fun answer(encoded: String): HttpResponse {
            return object : HttpResponse {
                override val headers: Map<String, String> = emptyMap()
                override val bodyStream: BodyStream get() = error("not used")
                override val body: ResponseBody = object : ResponseBody() {
                    override fun getSource(): BufferedSource = Buffer().writeUtf8(encoded)
                }
                override val statusCode: Int = status
            }
        }
    }

    /**
     * The auth lambda hands back the same state every time, so each test fixes the login state for
     * the whole call.
     */
    private fun vote(executor: FakeExecutor, auth: UserRepository.AuthState) = runBlocking {
        PostRenleRenVoteNetworkUseCaseImpl(RenleRenPostVoteRequestExecutor(executor), "http://localhost", 7) { auth }
            .vote(PostRenleRenVoteNetworkUseCase.RequestData("ev1", "X"))
    }

    /**
     * Expected parse of one vote entry, shared by the success and conflict cases.
     */
    private val response = RenleRenRepository.Result.PostRenleRenResponse(vote = "X", projectId = 7, eventId = "ev1")

    @Test
    fun loggedOutUserSendsNothing() {
        // Status and body don't matter here, because a logged-out vote must stop before any
        // request is sent.
        val executor = FakeExecutor(200, "[]")
        assertEquals(RenleRenRepository.Result.NotAuthenticated, vote(executor, UserRepository.AuthState.NotLoggedIn))
        assertTrue(executor.sent.isEmpty())
    }

    @Test
    fun okAnswerDecodesTheBase64ListAndSendsTokenAndProject() {
        // The answer's "extra" field is missing from the expected model, so parsing must skip
        // unknown keys; the token goes out as "Basic t0k" and the body keeps only vote, projectId
        // and eventId.
        val executor = FakeExecutor(200, """[{"vote":"X","projectId":7,"eventId":"ev1","extra":1}]""")
        val result = vote(executor, UserRepository.AuthState.Token("t0k"))
        assertEquals(RenleRenRepository.Result.Success(listOf(response)), result)
        val sent = executor.sent.single()
        assertEquals("http://localhost/api/v1/votes", sent.url)
        assertEquals("Basic t0k", sent.headers["Authorization"])
        assertEquals("""{"vote":"X","projectId":7,"eventId":"ev1"}""", sent.body)
    }

    @Test
    fun conflictAnswerGivesTheCurrentResultAsAlreadyVoted() {
        // A 409 wraps the same list under data.votingResult instead of sending it bare, and it
        // maps to AlreadyVoted rather than Failure.
        val executor = FakeExecutor(409, """{"data":{"votingResult":[{"vote":"X","projectId":7,"eventId":"ev1"}]}}""")
        assertEquals(RenleRenRepository.Result.AlreadyVoted(listOf(response)), vote(executor, UserRepository.AuthState.Token("t")))
    }

    @Test
    fun unreadableBodyOrOtherStatusFails() {
        // Both a 200 whose body can't be parsed and a 500 with a valid body come out as Failure.
        assertEquals(RenleRenRepository.Result.Failure, vote(FakeExecutor(200, "not json"), UserRepository.AuthState.Token("t")))
        assertEquals(RenleRenRepository.Result.Failure, vote(FakeExecutor(500, "[]"), UserRepository.AuthState.Token("t")))
    }

    @Test
    fun answeredPollReadsAsItsVotes() {
        val executor = FakeExecutor(200, """[{"eventId":"ev1","vote":"1","count":{"1":6,"X":2,"2":2}}]""")
        // This proxy answers every UserRepository method with NotLoggedIn, whatever the method is.
        val user = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> UserRepository.AuthState.NotLoggedIn } as UserRepository
        // Captures the fetcher that the repository passes to its factory lambda; getRenleRen must
        // call that lambda, or fetcher!! below throws.
        var fetcher: StringFetcher<Any, Any>? = null
        RenleRenRepositoryImpl(executor, { fetcher = it; NoOpResponder() }, user, { "http://localhost" },
            PostRenleRenVoteNetworkUseCaseImpl(RenleRenPostVoteRequestExecutor(executor), "http://localhost", 7) { user.getAuthState() }).getRenleRen()
        // The captured fetcher is run through RenleRenParser for "ev1"; it reads the plain JSON
        // that executeRequest returns.
        val result = runBlocking { FeedFetcherFactories.stringMapper(RenleRenParser())(fetcher!!).fetch(EventKey("ev1")) }
        // The count map {"1":6,"X":2,"2":2} becomes RenleRenCountModel(6, 2, 2), and the user's
        // vote "1" is kept.
        assertEquals(RenleRenResult.Success(listOf(RenleRenModel("ev1", "1", RenleRenCountModel(6, 2, 2)))), result)
    }
}
