/*
 * Runs the app's own network layer against the stub servers: the OkHttp client and ApiService come
 * from NetworkProvider, calls go through the app's call adapter, and results arrive as LiveData.
 * start builds these pieces and then signs in, so every test begins with AccountUtils holding
 * tokens. signIn reads the authorization code from the authorize redirect and runs
 * TokenExchangeResource. await drives the main looper until a LiveData settles. The refresh test
 * expires the server's access tokens and checks that NetworkBoundResource gets a new token and
 * still returns the user.
 */
package com.valmedex.network

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.request.UserNameUpdateModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.authorized.UserMeModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.authentication.PKCEUtil
import com.valmedex.support.helper.authentication.SSOType
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import dagger.internal.Factory
import java.nio.file.Path
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import stubs.server.StubServers
import unnamed.ApiService
import unnamed.ApiSuccessResponse
import unnamed.AuthHeaderInterceptor
import unnamed.AuthRepositoryImpl
import unnamed.CallAdapterFactory
import unnamed.CallResult
import unnamed.NetworkBoundResource
import unnamed.NetworkModule
import unnamed.NetworkProvider
import unnamed.RefreshTokenRequester
import unnamed.TokenExchangeResource

/**
 * The app's calls through its own network layer (NetworkProvider's client with the auth header,
 * the app's call adapter, RefreshTokenRequester, NetworkBoundResource) against the stand-ins,
 * reached through the setting; the user signs in as SSOActivity does (TokenExchangeResource).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkCallsTest {

    private lateinit var servers: StubServers
    private lateinit var app: Application
    private lateinit var accountUtils: AccountUtils
    private lateinit var service: ApiService
    private lateinit var requester: RefreshTokenRequester
    private lateinit var client: OkHttpClient
    /**
     * Runs each task on the calling thread, so AppExecutors work happens inline. Only network
     * threads and main-looper posts need waiting for.
     */
    private val direct = Executor { it.run() }
    private val executors = AppExecutors(direct, direct, direct)

    @Before
    fun start() {
        servers = StubServers.start(Path.of("stubs/server/seed.json"))
        System.setProperty("valmedex.api.url", servers.apiBase())
        System.setProperty("valmedex.accounts.url", servers.accountsBase())
        app = RuntimeEnvironment.getApplication()
        val preferences = PreferencesManager(app)
        accountUtils = AccountUtils(app, preferences)
        // The third argument selects what get builds. The casts require 1 to give the OkHttpClient
        // here and 0 to give the ApiService below; a wrong pairing fails with ClassCastException.
        client = NetworkProvider(NetworkModule(), Factory<Any> { AuthHeaderInterceptor(accountUtils) }, 1).get() as OkHttpClient
        val retrofit = Retrofit.Builder().baseUrl("https://api.service.example/").client(client)
            .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
            .addCallAdapterFactory(CallAdapterFactory()).build()
        // The Retrofit instance built above reaches the provider through the Factory.
        service = NetworkProvider(NetworkModule(), Factory<Any> { retrofit }, 0).get() as ApiService
        requester = RefreshTokenRequester(service, preferences)
        // Must come last, because signIn uses client, requester and accountUtils.
        signIn()
    }

    @After
    fun stop() {
        System.clearProperty("valmedex.api.url")
        System.clearProperty("valmedex.accounts.url")
        servers.close()
    }

    /** The browser step of the sign-in, then the app's code exchange. */
    private fun signIn() {
        val authorize = SSOType.LOGIN.buildTarget("s1")
        // Redirects are not followed, so the response itself is returned and its Location header,
        // which holds the code, stays readable.
        val redirect = client.newBuilder().followRedirects(false).build()
            .newCall(Request.Builder().url(authorize).build()).execute().use { it.header("Location")!! }
        // For example, "…?code=abc&state=x" gives "abc". Without a '&' the rest of the string is
        // taken. Without "code=" the whole Location comes back.
        val code = redirect.substringAfter("code=").substringBefore('&')
        val repository = AuthRepositoryImpl(requester, app, executors, accountUtils, CallManager(PreferencesManager(app)))
        // await waits until the exchange leaves the loading state. The assertion then shows that
        // tokens were stored.
        await(TokenExchangeResource(repository, PKCEUtil.getCodeVerifier(), code, executors, 0).apiCallHandler)
        assertTrue(accountUtils.isLogged())
    }

    /**
     * Keeps the last non-null value. It stops when a value has arrived that is not a loading
     * CallResult and that done accepts, or after 10 s. If nothing arrived, last!! throws. The
     * observer is never removed.
     */
    private fun <T> await(data: LiveData<T>, done: (T) -> Boolean = { true }): T {
        var last: T? = null
        data.observeForever { if (it != null) last = it }
        val deadline = System.currentTimeMillis() + 10_000
        // A CallResult whose status is loading keeps the loop going. A plain ApiResponse ends it
        // on its first arrival.
        while ((last == null || (last is CallResult<*> && (last as CallResult<*>).status.isLoading) || !done(last!!))
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return last!!
    }

    /**
     * An error answer fails the cast here rather than returning a user.
     */
    @Suppress("UNCHECKED_CAST")
    private fun me(): UserMeModel =
        ((await(service.getMe()) as ApiSuccessResponse<DataModel<UserMeModel>>).body).data!!

    @Test
    fun readsTheSignedInUser() {
        assertEquals("Ana Silva", me().name)
    }

    @Test
    fun changeShowsInTheNextRead() {
        // The name is read back through a fresh getMe, so the assertion shows the server kept the
        // change, not just the local answer.
        val answer = await(service.updateName(UserNameUpdateModel("Ana Lima")))
        assertTrue(answer is ApiSuccessResponse<*>)
        assertEquals("Ana Lima", me().name)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        val before = accountUtils.accessToken
        // From here the server refuses the access token stored by signIn.
        servers.expireAccessTokens()
        // createCall makes the API request. loadFromDb here requests a token refresh with the
        // stored refresh token, and saveCallResult stores the new TokenModel in AccountUtils.
        val resource = object : NetworkBoundResource(executors) {
            override fun createCall(): LiveData<*> = service.getMe()
            override fun loadFromDb(): LiveData<*> = requester.refreshTokenLiveData(accountUtils.refreshToken)
            override fun saveCallResult(item: Any?) = accountUtils.refreshAccount(item as com.valmedex.network.models.response.TokenModel)
        }
        val result = await(resource.apiCallHandler)
        assertTrue(result.status.isSuccess)
        assertEquals("Ana Silva", ((result.data as DataModel<*>).data as UserMeModel).name)
        // A changed access token shows that a refresh took place before the successful answer.
        assertNotEquals(before, accountUtils.accessToken)
    }
}
