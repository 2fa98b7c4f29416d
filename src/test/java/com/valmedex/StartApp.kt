package com.valmedex

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServers
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import java.time.Duration

/**
 * Starts the app as a person would: the manifest's launcher activity, under Robolectric, through the real
 * Application, against the stand-in servers (stubs/server). Follows every activity the app starts, and the browser
 * step of the sign-in (the authorize URL is fetched and its redirect handed back to the app as the deep link).
 * The person taps the buttons named by -Dtap (view ids, once each; by default the slides' sign-in button).
 * Prints each activity shown and the texts on its screen; saves a screenshot of the last one.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dscreenshot=start.png] [-Dseconds=10] [-Dtap=id,…]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        StubServers.start(Path.of("stubs/server/seed.json")).use { servers ->
            System.setProperty("valmedex.api.url", servers.apiBase())
            System.setProperty("valmedex.accounts.url", servers.accountsBase())
            val app: Application = RuntimeEnvironment.getApplication()
            // The host runs no content providers, so WorkManager's start-up initializer is run here
            androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app)
            // The person allows notifications when the splash asks
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            println("application: " + app.javaClass.name)
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no launcher activity in the manifest")
            var activity: Activity? = null
            var controller: org.robolectric.android.controller.ActivityController<out Activity>? = null
            val seconds = System.getProperty("seconds", "10").toLong()
            val taps = System.getProperty("tap", "btnSlidesCta").split(",").filter { it.isNotBlank() }.toMutableList()
            for (step in 0 until seconds * 10) {
                val target = intent
                if (target != null) {
                    intent = null
                    if (target.component == null && target.action == Intent.ACTION_VIEW && target.data?.scheme?.startsWith("http") == true) {
                        intent = browse(app, target.data!!, servers)
                        continue
                    }
                    val cls = Class.forName(target.component!!.className).asSubclass(Activity::class.java)
                    // The screen left behind stops as on a device, and goes once it has finished
                    controller?.pause()?.stop()?.let { if (it.get().isFinishing) it.destroy() }
                    controller = Robolectric.buildActivity(cls, target).setup()
                    activity = controller.get()
                    show(activity)
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50) // the app's network calls run on their own threads, in real time
                // The device has a network: work waiting for it may run
                val works = androidx.work.WorkManager.getInstance(app).getWorkInfos(androidx.work.WorkQuery.fromStates(androidx.work.WorkInfo.State.ENQUEUED)).get()
                works.forEach { androidx.work.testing.WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
                intent = shadowOf(app).nextStartedActivity ?: activity?.let { shadowOf(it).nextStartedActivity }
                // The person taps the named buttons (by view id) once each, when the screen shows them
                if (intent == null) taps.firstOrNull { activity?.findViewById<View>(app.resources.getIdentifier(it, "id", app.packageName))?.isShown == true }?.let {
                    println("tap: $it")
                    taps.remove(it)
                    activity!!.findViewById<View>(app.resources.getIdentifier(it, "id", app.packageName))!!.performClick()
                }
            }
            activity?.let { screenshot(it, File(System.getProperty("screenshot", "start.png"))) }
        }
    }

    /** The browser: fetches the page the app opened; a redirect to the app's own scheme comes back as a deep link. */
    private fun browse(app: Application, uri: Uri, servers: StubServers): Intent? {
        var url = uri.toString().replace(Regex("^https://accounts[^/]*/"), servers.accountsBase())
        println("browser: $url")
        repeat(5) {
            val c = URL(url).openConnection() as HttpURLConnection
            c.instanceFollowRedirects = false
            val location = c.getHeaderField("Location")
            c.disconnect()
            if (location == null) return null
            if (!location.startsWith("http")) {
                val back = Intent(Intent.ACTION_VIEW, Uri.parse(location)).setPackage(app.packageName)
                val info = app.packageManager.resolveActivity(back, 0) ?: return null
                return back.setClassName(app, info.activityInfo.name)
            }
            url = location
        }
        return null
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        println("activity: " + activity.javaClass.name)
        texts(activity.window.decorView).forEach { println("  text: $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + file.absolutePath)
    }
}
