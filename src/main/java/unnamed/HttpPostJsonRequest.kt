/*
 * Sends a JSON body by HTTP POST to a fixed URL and returns the response text, plus an error if
 * one occurred, as an HttpResponse. execute opens a performance-instrumented connection, applies
 * the caller's headers and then its own headers, writes the body, and reads the stream that
 * matches the status code. No exception leaves execute: any exception becomes a response with no
 * body and an error holding the exception text.
 */
package unnamed

import com.amazonaws.services.chime.sdk.meetings.internal.utils.HttpException
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.text.Charsets

class HttpPostJsonRequest(
    private val url: URL,
    private val headers: Map<String, String>,
    private val body: String,
    private val logger: Logger4?
)  {
    // Pair containing response string and Throwable
    suspend fun execute(): HttpResponse {
        return try {
            val response = StringBuffer()
            val urlConnection =
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

            urlConnection.requestMethod = "POST"
            urlConnection.doInput = true
            urlConnection.doOutput = true

            headers.forEach { (key, value) ->
                urlConnection.setRequestProperty(key, value)
            }
            // This is set after the caller's headers, so a Content-Type passed in headers is
            // replaced by application/json.
            urlConnection.setRequestProperty("Content-Type", "application/json")
            urlConnection.setRequestProperty(
                "User-Agent",
                System.getProperty("http.agent")
            )

            urlConnection.outputStream.use { os ->
                val input: ByteArray = body.toByteArray(Charsets.UTF_8)
                os.write(input, 0, input.size)
            }
            // For a status outside 200..299 the error stream is read instead, so a server's error
            // body still reaches the caller. That stream can be null, which the check below
            // handles.
            val stream =
                if (urlConnection.responseCode in 200..299) {
                    urlConnection.inputStream
                } else {
                    urlConnection.errorStream
                }
            if (stream != null) BufferedReader(
                InputStreamReader(stream)
            ).use {
                // Lines are joined with no separator, so line breaks in the response body are
                // lost.
                it.forEachLine { line ->
                    response.append(line)
                }
            }
            // A status such as 404 yields the body that was read, together with an HttpException
            // carrying that code.
            if (urlConnection.responseCode in 200..299) {
                HttpResponse(response.toString(), null)
            } else {
                HttpResponse(
                    response.toString(),
                    HttpException(
                        code = urlConnection.responseCode
                    )
                )
            }
        } catch (e: Exception) {
            logger?.verbose("HttpUtils", "Unable to send request $e")

            HttpResponse(
                null,
                HttpException(
                    msg = e.toString()
                )
            )
        }
    }
}
