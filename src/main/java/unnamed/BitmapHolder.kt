package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler
import java.lang.reflect.InvocationTargetException

/**
 * The deep-link delegate: holds the registries that DeepLinkActivity matches a link against, and
 * turns the chosen match into what to launch. The route gets, as extras, the intent's own extras,
 * the values of the template's placeholders and the link's query parameters.
 */
class BitmapHolder(val kind: Int, val registries: List<StringMatchTable>) {

    val paramReplacements: Map<ByteArray, ByteArray> = emptyMap()

    fun resolve(activity: Activity, intent: Intent, match: MethodCall?): DeepLinkResult {
        val uri = intent.data
        val uriString = uri?.toString()
        if (uri == null) {
            return DeepLinkResult(false, null, "No Uri in given activity's intent.")
        }
        if (match == null) {
            return DeepLinkResult(false, uriString, "DeepLinkEntry cannot be found")
        }
        val extras = if (intent.extras != null) Bundle(intent.extras) else Bundle()
        match.parameters.forEach { (key, value) -> extras.putString(key, value) }
        for (name in uri.queryParameterNames) {
            extras.putString(name, uri.getQueryParameter(name))
        }
        extras.putBoolean("is_deep_link_flag", true)
        extras.putString("deep_link_uri", uriString)
        val entry = match.pattern
        return try {
            when (entry) {
                is MethodDeeplinkEntry -> {
                    val result = entry.clazz.getMethod(entry.method, Context::class.java, Bundle::class.java)
                        .invoke(null, activity, extras)
                    when (result) {
                        is IntentStackBuilder -> DeepLinkResult(true, uriString, methodCall = match,
                            methodResult = MethodResult(null, result), parameters = match.parameters)
                        is Intent -> {
                            // The route's own extras win over the link's values of the same name.
                            val launch = Intent(result).putExtras(extras).putExtras(result)
                            if (launch.data == null) launch.data = uri
                            DeepLinkResult(true, uriString, methodCall = match,
                                methodResult = MethodResult(launch, null), parameters = match.parameters)
                        }
                        else -> DeepLinkResult(false, uriString, "Method ${entry.method} gave no intent", methodCall = match)
                    }
                }
                is ActivityDeeplinkEntry -> DeepLinkResult(true, uriString, methodCall = match,
                    methodResult = MethodResult(Intent(activity, entry.clazz).putExtras(extras).setData(uri), null),
                    parameters = match.parameters)
                is HandlerDeeplinkEntry -> DeepLinkResult(true, uriString, methodCall = match,
                    parameters = match.parameters,
                    routeInfo = DeepLinkHandlerResult(entry.clazz.getDeclaredConstructor().newInstance() as DeepLinkHandler, extras))
                else -> DeepLinkResult(false, uriString, "Unknown route kind for ${entry.route}", methodCall = match)
            }
        } catch (e: NoSuchMethodException) {
            DeepLinkResult(false, uriString, "Deep link to non-existent method: ${(entry as? MethodDeeplinkEntry)?.method}", e, match)
        } catch (e: IllegalAccessException) {
            DeepLinkResult(false, uriString, "Could not deep link to method: ${(entry as? MethodDeeplinkEntry)?.method}", e, match)
        } catch (e: InvocationTargetException) {
            DeepLinkResult(false, uriString, "Could not deep link to method: ${(entry as? MethodDeeplinkEntry)?.method}", e, match)
        }
    }
}
