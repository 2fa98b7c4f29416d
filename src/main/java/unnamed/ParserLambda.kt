/*
 * Serves as a one-argument function whose behavior is picked by switchingField. It can log a
 * settings DataStore corruption, decode bytes as UTF-8, wrap a view group or name a class. It can
 * also parse health platform protocol buffer bytes into status, permission, request, result or
 * calling-package objects. Each branch casts the input to the type it expects, so a mismatched
 * argument fails with ClassCastException.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.datastore.core.CorruptionException
import androidx.health.platform.client.permission.Permission
import kotlin.jvm.internal.Lambda

class ParserLambda(arity: Int, val switchingField: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (switchingField) {
            0 -> {
                val e = input as CorruptionException
                val builder = StringBuilder("CorruptionException in settings DataStore in ")
                val sdk = Build.VERSION.SDK_INT
                var processName: String? = null
                // Process.myProcessName needs API 33 and Application.getProcessName needs API 28;
                // older devices fall through to the helper.
                if (sdk >= 33) {
                    processName = Process.myProcessName()
                } else if (sdk >= 28) {
                    processName = Application.getProcessName()
                }
                // If the helper also gives null, the log message ends with an empty process name.
                if (processName == null) {
                    processName = ProcessNameHelper.currentProcessName() ?: ""
                }
                Log.w("SessionsSettings", builder.append(processName).append('.').toString(), e)
                v94(true)
            }

            // Codes 1 and 2 behave identically: malformed UTF-8 sequences are replaced rather than
            // raising an exception.
            1 -> {
                val bytes = input as ByteArray
                String(bytes, Charsets.UTF_8)
            }

            2 -> {
                val bytes = input as ByteArray
                String(bytes, Charsets.UTF_8)
            }

            3 -> {
                val view = input as View?
                val group = if (view is ViewGroup) view else null
                if (group != null) ViewGroupWrapper(group) else null
            }

            4 -> {
                val namedItem = input as NamedItem
                // The runtime class is named, so a subclass reports its own name rather than
                // NamedItem.
                namedItem.javaClass.simpleName
            }

            5 -> {
                // Codes 5 and 6 never return a value; the NullPointerException is reached only if
                // throwUnexpected itself returns.
                ThrowHelper.throwUnexpected(input)
                throw NullPointerException()
            }

            6 -> {
                ThrowHelper.throwUnexpected(input)
                throw NullPointerException()
            }

            7 -> {
                val bytes = input as ByteArray
                val proto = androidx.health.platform.client.proto.j.x(bytes)
                StatusFactory.create(proto.t(), if (proto.v()) proto.u() else null)
            }

            8 -> {
                val bytes = input as ByteArray
                val proto = androidx.health.platform.client.proto.o.u(bytes)
                Permission(proto)
            }

            9 -> {
                val bytes = input as ByteArray
                val proto = androidx.health.platform.client.proto.p.y(bytes)
                ProtoRequestHolder(proto)
            }

            10 -> {
                val bytes = input as ByteArray
                val proto = androidx.health.platform.client.proto.r.s(bytes)
                ProtoResultHolder(proto)
            }

            else -> {
                // Any code above 10 ends up here and treats the input as calling-package bytes.
                val bytes = input as ByteArray
                val proto = androidx.health.platform.client.proto.q.A(bytes)
                val callingPackage = proto.v()
                val number = proto.y()
                val text = proto.x()
                val flag = proto.w()
                CallingPackageInfo(callingPackage, number, text, flag)
            }
        }
    }

    /**
     * Shared instances exist only for codes 0 to 4, each with arity 1.
     */
    companion object {
        @JvmField
        val corruptionHandler: ParserLambda = ParserLambda(1, 0)

        @JvmField
        val bytesToString: ParserLambda = ParserLambda(1, 1)

        @JvmField
        val bytesToStringAlt: ParserLambda = ParserLambda(1, 2)

        @JvmField
        val viewGroupWrapper: ParserLambda = ParserLambda(1, 3)

        @JvmField
        val simpleClassName: ParserLambda = ParserLambda(1, 4)
    }
}
