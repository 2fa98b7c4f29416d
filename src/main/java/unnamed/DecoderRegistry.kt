/*
 * Implements many small interfaces in one class, and the code i, fixed at construction, changes
 * behaviour only in k and u. The methods do unrelated jobs: resolving an executor, reading a
 * notification Intent from a Bundle, mapping metadata MIME types to decoders, wrapping and slicing
 * byte arrays, clearing lists, testing list elements against a time, building workers by
 * reflection and fetching message info for iq7 subclasses. The class has no field besides i, so
 * its methods need no set call order.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import androidx.work.WorkerParameters
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.Executor

class DecoderRegistry(
    @JvmField val i: Int,
) : yy0,
    ft0,
    c74,
    pr7,
    g4,
    ya0,
    pb0,
    jt0,
    gh4,
    h86,
    vd2,
    er2 {
    /**
     * These are shared instances, one per code; converterOne and converterZero are TaskStatus2
     * objects with codes 1 and 0, not DecoderRegistry instances.
     */
    companion object {
        @JvmField
        val typeOne = DecoderRegistry(1)

        @JvmField
        val typeThree = DecoderRegistry(3)

        @JvmField
        val typeFour = DecoderRegistry(4)

        @JvmField
        val typeFive = DecoderRegistry(5)

        @JvmField
        val typeSix = DecoderRegistry(6)

        @JvmField
        val converterOne = TaskStatus2(1)

        @JvmField
        val converterZero = TaskStatus2(0)

        @JvmField
        val typeEight = DecoderRegistry(8)

        @JvmField
        val typeNine = DecoderRegistry(9)

        @JvmField
        val typeTen = DecoderRegistry(10)

        @JvmField
        val typeEleven = DecoderRegistry(11)
    }

    constructor(resources: Resources) : this(23)

    /**
     * This selects code 18; preset, scheduler and listener are not read, and only sku and
     * cameraCharacteristics feed the calls below.
     */
    constructor(preset: gd0, cameraCharacteristics: cf0, sku: f02, scheduler: rj5, listener: kw2) : this(18) {
        val supportedHardwareLevel = cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
        supportedHardwareLevel?.toInt()
        wz2(sku)
        jq0.C(DeferredCallback(cameraCharacteristics, 6))
    }

    /**
     * Code 4 resolves the Executor qualified by xw, every other code resolves the one qualified by
     * zb6, and the result goes through cb7.j.
     */
    override fun k(fg: fg2): Any {
        return cb7.j(
            if (i == 4) {
                fg.h(
                    fz4(
                        xw::class.java,
                        Executor::class.java
                    )
                ) as Executor
            } else {
                fg.h(
                    fz4(
                        zb6::class.java,
                        Executor::class.java,
                    )
                ) as Executor
            }
        )
    }

    /**
     * Code 2 always yields null; otherwise sz.i() must be a Bundle, and without a
     * notification_data Intent the result is null.
     */
    override fun u(sz: sz7): Any? {
        if (i == 2) {
            return null
        }

        val bundle = sz.i() as Bundle

        val intent = bundle.getParcelable<Intent>("notification_data")

        return intent?.let { vo0(it) }
    }

    /**
     * ij is built with 1 for emsg and 0 for AIT; a null or unmatched type reaches the
     * IllegalArgumentException.
     */
    fun createDecoder(lm: lm2): wl7 {
        val l = lm.l
        if (l != null) {
            when (l) {
                "application/id3" -> return z13(null);
                "application/x-emsg" -> return ij(1);
                "application/x-icy" -> return v13();
                "application/x-scte35" -> return js5();
                "application/vnd.dvb.ait" -> return ij(0);
            }
        }

        throw IllegalArgumentException(StringUtil.concat("Attempted to create decoder for unsupported MIME type: ", l))
    }

    override fun y(ak: ak5): b74 {
        return ic6.b
    }

    /**
     * This lists the same five types that createDecoder handles, so a true result here means
     * createDecoder will not throw.
     */
    fun isMetadataMimeType(lm: lm2): Boolean {
        val l = lm.l
        return ("application/id3" == l || "application/x-emsg" == l || "application/x-scte35" == l || "application/x-icy" == l || "application/vnd.dvb.ait" == l)
    }

    override fun D(): Any = nn3()

    override fun a(): Class<*> = InputStream::class.java

    override fun apply(o: Any?): Any? = o

    override fun i(bytes: ByteArray): Any = ByteArrayInputStream(bytes)

    /**
     * For example, offset 2 and newLength 3 return current[2..4]; past the end, copyOfRange pads
     * with zeros.
     */
    override fun b(offset: Int, current: ByteArray, newLength: Int): ByteArray {
        return Arrays.copyOfRange(current, offset, newLength + offset)
    }

    override fun e(o: Any?) {
        (o as MutableList<*>).clear()
    }

    /**
     * Null elements are skipped and the loop stops at the first element whose y(lookTime) is
     * false, so an empty list yields true.
     */
    override fun g(list: ArrayList<*>, lookTime: Long): Boolean {
        for (item in list) {
            val cp = item as bc0?
            if (cp != null && !cp.y(lookTime)) {
                return false
            }
        }
        return true
    }

    override fun getId(): Int {
        return 2
    }

    /**
     * Each step logs its failure through wq3 and rethrows the same Throwable; the class must be an
     * lo3 subclass with a (Context, WorkerParameters) constructor.
     */
    fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): lo3 {
        val workerClass: Class<out lo3> = try {
            Class.forName(workerClassName).asSubclass(lo3::class.java)
        } catch (e: Throwable) {
            wq3.l().k(w17.a, "Invalid class: $workerClassName", e)
            throw e
        }
        val worker: lo3 = try {
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java).newInstance(appContext, workerParameters)
        } catch (e: Throwable) {
            wq3.l().k(w17.a, "Could not instantiate $workerClassName", e)
            throw e
        }
        if (worker.d) {
            throw IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", javaClass.name, workerClassName))
        }
        return worker
    }

    /**
     * Only iq7 subclasses pass, matching c(); any Exception from iq7.f(...).d(3), including a
     * failed ks7 cast, is wrapped in a RuntimeException.
     */
    override fun f(c: Class<*>): ks7 {
        if (!iq7::class.java.isAssignableFrom(c)) {
            throw IllegalArgumentException("Unsupported message type: " + c.name)
        }
        try {
            return iq7.f(c.asSubclass(iq7::class.java)).d(3) as ks7
        } catch (e: Exception) {
            throw RuntimeException("Unable to get message info for " + c.name, e)
        }
    }

    override fun c(c: Class<*>): Boolean {
        return iq7::class.java.isAssignableFrom(c)
    }
}
