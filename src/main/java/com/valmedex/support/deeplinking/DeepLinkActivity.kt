/*
 * Matches the URI this activity was started with against deeplink registries, starts whatever the
 * chosen entry produces, then reports the outcome and closes. onCreate turns the URI into tagged
 * host and path parts, asks each registry's matchIndex for a MethodCall, picks one, and passes it
 * to resolve. The type of the matched entry decides whether a task stack, a single intent or a
 * handler call runs. Whatever the outcome, a result intent is broadcast locally and finish() is
 * called.
 */
package com.valmedex.support.deeplinking

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.BitmapHolder
import unnamed.DeepLinkResult
import unnamed.HandlerDeeplinkEntry
import unnamed.ActivityDeeplinkEntry
import unnamed.MethodCall
import unnamed.MethodDeeplinkEntry
import unnamed.StringMatchTable
import unnamed.UrlPartValue
import unnamed.UriParser

/**
 * Entry point to the deeplink process.
 * The activity will immediately finish after processing the received link
 * and broadcasting the result.
 */
class DeepLinkActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delegate is local to this call, so each launch builds its own BitmapHolder and
        // StringMatchTable.
        val delegate = BitmapHolder(6, listOf(StringMatchTable()))

        val intent = intent
        val data = intent.data

        val result: DeepLinkResult
        val delegateMatch: MethodCall?

        if (data == null) {
            // resolve is still called with a null match, so a DeepLinkResult exists for the
            // broadcast below.
            delegateMatch = null
            result = delegate.resolve(this, intent, delegateMatch)
        } else {
            val dataString = data.toString()
            // A null parsedUri is handled in the loop: every registry then yields no match.
            val parsedUri = UriParser.parse(dataString, false)

            val matches: MutableList<MethodCall> = ArrayList()
            // Only non-null answers are collected, so matches holds at most one MethodCall per
            // registry.
            for (registry in delegate.registries) {
                val replacements = delegate.paramReplacements
                val maybeMatch = if (parsedUri == null) {
                    null
                } else {
                    // Root, scheme and host parts of the url
                    val hostParts = listOf(
                        UrlPartValue(1.toByte(), "r".toByteArray(Charsets.UTF_8)),
                        UrlPartValue(2.toByte(), parsedUri.scheme.toByteArray(Charsets.UTF_8)),
                        UrlPartValue(
                            4.toByte(),
                            UriParser.canonicalize(
                                parsedUri.host, 0, "^`{}|\\", true, true, parsedUri.host.length
                            ).toByteArray(Charsets.UTF_8)
                        )
                    )

                    // Split the encoded path, which starts after "scheme://", into its segments
                    val url = parsedUri.url
                    var segmentStart = url.indexOf('/', parsedUri.scheme.length + 3)
                    val pathEnd = UriParser.delimiterOffset(segmentStart, url.length, url, "?#")
                    val pathSegments = ArrayList<String>()
                    // Each pass steps over the slash at segmentStart, cuts up to the next "/"
                    // boundary before pathEnd, and resumes there, so "/a/b" gives the segments "a"
                    // and "b".
                    while (segmentStart < pathEnd) {
                        segmentStart++
                        val segmentEnd = UriParser.delimiterOffset(segmentStart, pathEnd, url, "/")
                        pathSegments.add(url.substring(segmentStart, segmentEnd))
                        segmentStart = segmentEnd
                    }
                    // Host parts come first in the list passed to match, followed by the segments
                    // in path order, each tagged 8.
                    val pathParts = pathSegments.map { pathSegment ->
                        UrlPartValue(8.toByte(), pathSegment.toByteArray(Charsets.UTF_8))
                    }

                    val matchIndex = registry.matchIndex
                    matchIndex.match(
                        parsedUri,
                        hostParts + pathParts,
                        emptyMap(),
                        0,
                        0,
                        matchIndex.bytes.size,
                        replacements
                    )
                }
                if (maybeMatch != null) {
                    matches.add(maybeMatch)
                }
            }
            // With several matches the list is sorted and its first element wins, so MethodCall's
            // ordering decides the choice.
            delegateMatch = when (matches.size) {
                0 -> null

                1 -> matches.first()
                else -> {

                    // take 2 more concrete matches from 'matches'
                    val firstTwoMatches = matches.sorted().take(2)

                    // 2 more concrete matches, if they have same concreteness --> error
                    if (firstTwoMatches.first().pattern.compareSpecificity(
                            firstTwoMatches.last().pattern
                        ) == 0
                    ) {
                        // A tie in compareSpecificity is only logged; the first sorted match is
                        // still used.
                        Log.w(
                            "DeepLinkDelegate",
                            "More than one match with the same concreteness!! (" +
                                    firstTwoMatches.first() + ") vs. (" + firstTwoMatches.last() + ")"
                        )
                    }
                    // first match is more concrete
                    firstTwoMatches.first()
                }
            }
            result = delegate.resolve(this, intent, delegateMatch)
        }

        // On failure nothing is launched, but control still reaches the broadcast and finish().
        if (result.successful) {
            val isMethodEntry = result.methodCall != null &&
                    result.methodCall!!.pattern is MethodDeeplinkEntry

            val launchResult = result.methodResult

            // A stack builder, when present, takes precedence over the single intent; if neither
            // is set, nothing starts.
            if (isMethodEntry) {
                //Launching activities
                if (launchResult.stackBuilder != null) {
                    launchResult.stackBuilder!!.startActivities()
                } else if (launchResult.intent != null) {
                    startActivity(launchResult.intent)
                }
            } else if (result.methodCall?.pattern is ActivityDeeplinkEntry) {
                //Just launching the activity
                if (launchResult.intent != null) {
                    startActivity(launchResult.intent)
                }
            } else if (result.methodCall?.pattern is HandlerDeeplinkEntry) {
                //Code based
                if (result.routeInfo != null) {
                    // Handler entries start no activity; handle() runs only when routeInfo is set.
                    val handlerEntry = result.routeInfo!!.deepLinkHandler
                    handlerEntry.handle()
                }
            }
        }

        //At the very end we notify other receivers about this deeplink.
        val isSuccess = result.successful
        val isFailed = !isSuccess
        // An empty string stands in when there is no match or the entry has no route.
        val uriTemplate =
            if (result.methodCall?.pattern?.route != null) result.methodCall?.pattern?.route else ""
        val errorMessage = result.error
        val deepLinkResultIntent = Intent()
        deepLinkResultIntent.setAction("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
        val urlString = if (data != null) data!!.toString() else ""
        deepLinkResultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", urlString)
        deepLinkResultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", uriTemplate)
        deepLinkResultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", isSuccess)
        // Receivers get the error message only when EXTRA_SUCCESSFUL is false.
        if (isFailed) {
            deepLinkResultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage)
        }

        // Send the result broadcast to the receivers registered for its action
        LocalBroadcastManager.getInstance(this).sendBroadcast(deepLinkResultIntent)
        // Runs on every path, including failures and a missing data URI.
        finish()
    }
}
