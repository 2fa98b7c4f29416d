/*
 * Checks that a call made without a token reaches its observer as an ApiErrorResponse carrying the
 * status, the requested URL and the parsed error body. start launches the stub servers from the
 * seed file and publishes their base URLs as system properties, and stop clears them and closes
 * the servers, so each test gets fresh ones. The test builds a Retrofit service with the app's
 * call adapter, observes getMe and runs the main looper until an answer arrives.
 */
package com.valmedex.network

import android.os.Looper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.valmedex.network.models.ApiResponse
import java.nio.file.Path
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.ApiErrorResponse
import unnamed.CallAdapterFactory

/**
 * An error answer: a call to the API host without a token goes, through the setting, to the
 * stand-in, which refuses it; the app's call adapter hands the caller an ApiErrorResponse with the
 * status and the app's error shape (ApiError) read from the body.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorAnswerTest {

    /**
     * Set in start before each test and closed in stop.
     */
    private lateinit var servers: StubServers

    @Before
    fun start() {
        servers = StubServers.start(Path.of("stubs/server/seed.json"))
        // Set before any client is built. They are cleared in stop so that later tests in the same
        // JVM do not inherit them.
        System.setProperty("valmedex.api.url", servers.apiBase())
        System.setProperty("valmedex.accounts.url", servers.accountsBase())
    }

    @After
    fun stop() {
        System.clearProperty("valmedex.api.url")
        System.clearProperty("valmedex.accounts.url")
        servers.close()
    }

    @Test
    fun unauthenticatedCallReachesCallerAsApiErrorResponse() {
        // Only HostRedirectInterceptor is added, so nothing here puts an Authorization header on
        // the request.
        val client = OkHttpClient.Builder().addInterceptor(HostRedirectInterceptor).build()
        val service = Retrofit.Builder().baseUrl("https://api.service.example/").client(client)
            .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
            .addCallAdapterFactory(CallAdapterFactory()).build()
            .create(unnamed.ApiService::class.java)

        val answers = mutableListOf<ApiResponse<*>>()
        // LiveData delivers only to active observers, and observeForever counts as active without
        // a lifecycle. The observer is never removed.
        service.getMe().observeForever { answers.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        // Gives up after 10 s. idle runs the main-thread posts that deliver the answer, and the
        // sleep leaves time for the network thread.
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // single() fails on a timeout (no answer) and on more than one answer.
        val error = answers.single() as ApiErrorResponse
        assertEquals(401, error.errorCode)
        // The URL is the one under the Retrofit base URL, not the stub server's address.
        assertEquals("https://api.service.example/api/v1/me", error.url)
        assertTrue(error.error!!.error.any { it.status == 401 })
    }
}
