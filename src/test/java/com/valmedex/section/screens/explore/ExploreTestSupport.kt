package com.valmedex.section.screens.explore

import android.os.Looper
import android.view.View
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.valmedex.network.models.response.TokenModel
import com.valmedex.section.bootstrap.Valmedex
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers
import unnamed.ApiCallHandler
import unnamed.CallResult
import unnamed.LoadStatus
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.nio.file.Path
import java.time.Duration

/**
 * The stand-in servers for the Explore, programs and progress tests, with the first seeded user
 * (or the one named by login) signed in: the accounts stand-in's authorize page plays the
 * browser's part, and the tokens it issues are stored through the app's own AccountUtils.
 */
internal class SignedInServers(login: String? = null) : AutoCloseable {
    val servers: StubServers = StubServers.start(Path.of("stubs/server/seed.json"))
    val accessToken: String
    private val mapper = ObjectMapper()

    init {
        System.setProperty("valmedex.api.url", servers.apiBase())
        System.setProperty("valmedex.accounts.url", servers.accountsBase())
        val redirect = "myapp://app.example/auth/callback"
        val authorize = URI.create(servers.accountsBase() + "oauth/authorize?response_type=code&client_id=test&redirect_uri=" +
            URLEncoder.encode(redirect, "UTF-8") + (login?.let { "&login_hint=" + URLEncoder.encode(it, "UTF-8") } ?: "")).toURL().openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        val code = authorize.getHeaderField("Location").substringAfter("code=").substringBefore("&")
        val token = post(servers.accountsBase() + "oauth/token", "grant_type=authorization_code&code=$code&redirect_uri=" + URLEncoder.encode(redirect, "UTF-8"))
        accessToken = token["access_token"].asText()
        val app = RuntimeEnvironment.getApplication() as Valmedex
        app.accountUtils.storeAccount(login ?: "ana@example.test", "secret123", TokenModel(accessToken, token["refresh_token"].asText()))
        app.accountUtils.setUserData("1", "Ana Silva", "ana@example.test")
    }

    /** GET on the API stand-in as the signed-in user, for checking its state. */
    fun get(path: String): JsonNode {
        val c = URI.create(servers.apiBase() + path).toURL().openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $accessToken")
        c.setRequestProperty("Accept", "application/json")
        return c.inputStream.use { mapper.readTree(it) }
    }

    /** PUT of this JSON on the API stand-in as the signed-in user. */
    fun put(path: String, json: String): JsonNode {
        val c = URI.create(servers.apiBase() + path).toURL().openConnection() as HttpURLConnection
        c.requestMethod = "PUT"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $accessToken")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.use { mapper.readTree(it) }
    }

    private fun post(url: String, form: String): JsonNode {
        val c = URI.create(url).toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.use { mapper.readTree(it) }
    }

    override fun close() {
        servers.close()
    }
}

/** Observes the call and runs the main looper until its result is no longer loading. */
internal fun ApiCallHandler.await(): CallResult<*> {
    var last: CallResult<*>? = null
    observeForever { last = it }
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        val result = last
        if (result != null && result.status.status != LoadStatus.LOADING) return result
        Thread.sleep(20)
    }
    error("no result: $last")
}

/** Runs the main looper, 50 ms of its clock at a time, until the condition holds (10 s at most). */
internal fun until(what: String = "condition", condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out: $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Runs the main looper until the lookup finds a shown view (10 s at most). */
internal fun awaitShown(lookup: () -> View?): View {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = lookup()
        if (view != null && view.isShown) return view
        Thread.sleep(20)
    }
    error("not shown")
}

/**
 * The user's path from the app's start: the first seeded user (or the one named by login) signed in at the stand-ins, the main screen opened
 * as the sign-in leaves it (CallManager.main), then taps by view id; each screen the app starts is opened as the
 * system would, and the one left behind stops.
 */
internal class AppPath(login: String? = null, prepare: SignedInServers.() -> Unit = {}) : AutoCloseable {
    val servers = SignedInServers(login).apply(prepare)
    val app = RuntimeEnvironment.getApplication() as Valmedex
    var controller: org.robolectric.android.controller.ActivityController<out android.app.Activity>
    val activity: android.app.Activity get() = controller.get()

    init {
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app)
        controller = org.robolectric.Robolectric.buildActivity(
            com.valmedex.section.screens.main.MainNavigationActivity::class.java,
            com.valmedex.support.helper.manager.CallManager(app.preferencesManager).main(app)
        ).setup()
    }

    /** Taps the view with this id once it shows on the current screen (inside dialogs too, when given the root). */
    fun tap(id: Int, root: () -> View? = { activity.window.decorView }): AppPath {
        awaitShown { root()?.findViewById(id) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /**
     * Taps as a person does: the touch lands on the shown view with this id (a row's or card's title), which must
     * have a size; it or its nearest clickable parent takes the tap, whose listener must act.
     */
    fun touch(id: Int, root: () -> View? = { activity.window.decorView }): AppPath = touch { root()?.findViewById(id) }

    /** Taps as a person does on the view that the lookup finds (a tab, a row), as [touch] by id. */
    fun touch(lookup: () -> View?): AppPath {
        var shown: View? = null
        until("a shown view with a size") { shown = lookup()?.takeIf { it.isShown && it.width > 0 && it.height > 0 }; shown != null }
        var v: View = shown!!
        while (!v.isClickable) v = v.parent as? View ?: error("no view takes a tap on it")
        check(v.isEnabled) { "the tapped view is disabled" }
        check(v.performClick()) { "no listener on the tapped view" }
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Opens the screen that the app started, which must be of this class. */
    fun <T : android.app.Activity> follow(type: Class<T>): T {
        var next: android.content.Intent? = null
        until("a started ${type.simpleName}") { next = shadowOf(app).nextStartedActivity; next != null }
        check(next!!.component?.className == type.name) { "started ${next!!.component?.className}, not ${type.name}" }
        controller.pause().stop()
        if (controller.get().isFinishing) controller.destroy()
        controller = org.robolectric.Robolectric.buildActivity(type, next).setup()
        return type.cast(controller.get())
    }

    override fun close() = servers.close()
}

/** Opens the main screen's Explore tab and taps the browse card with this id (R.id.ebcRecipes …). */
internal fun AppPath.exploreCard(card: Int): AppPath =
    tap(com.valmedex.R.id.bottom_navigation_explore).tap(com.valmedex.R.id.sivCardBg) { activity.findViewById<View>(card) }

/** The texts shown under this view. */
internal fun View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The innermost shown list row (a RecyclerView's child) of the current screen that shows this text (any case). */
internal fun AppPath.row(text: String): () -> View? = { rowOf(activity.window.decorView, text) }

private fun rowOf(v: View, text: String): View? {
    if (!v.isShown) return null
    if (v is androidx.recyclerview.widget.RecyclerView) for (i in 0 until v.childCount) {
        val child = v.getChildAt(i)
        if (child.isShown && child.texts().any { it.equals(text, ignoreCase = true) }) return rowOf(child, text) ?: child
    }
    if (v is android.view.ViewGroup) for (i in 0 until v.childCount) rowOf(v.getChildAt(i), text)?.let { return it }
    return null
}

/**
 * Whether the current screen shows this text as a person sees it: a shown text view (of this id, when given), drawn with
 * a size within the window.
 */
internal fun AppPath.onScreen(text: String, id: Int = View.NO_ID): Boolean = onScreen(activity.window.decorView, text, id)

private fun onScreen(v: View, text: String, id: Int): Boolean = v.isShown && when (v) {
    is android.widget.TextView -> v.text.toString() == text && (id == View.NO_ID || v.id == id) && v.getGlobalVisibleRect(android.graphics.Rect())
    is android.view.ViewGroup -> (0 until v.childCount).any { onScreen(v.getChildAt(it), text, id) }
    else -> false
}

/** Drags a finger up the middle of the current screen, from near its bottom to near its top, as a person scrolls down. */
internal fun AppPath.swipeUp(): AppPath {
    val root = activity.window.decorView
    val start = android.os.SystemClock.uptimeMillis()
    fun touch(action: Int, y: Float) = android.view.MotionEvent.obtain(start, android.os.SystemClock.uptimeMillis(), action, root.width / 2f, y, 0).also {
        root.dispatchTouchEvent(it)
        it.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
    val (from, to) = root.height * 0.85f to root.height * 0.15f
    touch(android.view.MotionEvent.ACTION_DOWN, from)
    for (i in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10)
    touch(android.view.MotionEvent.ACTION_UP, to)
    shadowOf(Looper.getMainLooper()).idle()
    return this
}

/** The window of the shown sheet (a dialog fragment of this class) on the current screen. */
internal fun AppPath.sheet(type: Class<out androidx.fragment.app.DialogFragment>): () -> View? = {
    ((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .firstOrNull { type.isInstance(it) } as androidx.fragment.app.DialogFragment?)?.dialog?.takeIf { it.isShowing }?.window?.decorView
}

/** Lets the screen's tap debouncer (750 ms) pass before the next tap on the same screen. */
internal fun AppPath.pause(): AppPath {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return this
}
