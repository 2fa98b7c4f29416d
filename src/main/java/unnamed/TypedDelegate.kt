/*
 * Implements many interfaces in one class whose behaviour is chosen by the type number and whose
 * state is a single untyped value. Each override casts value to the class that its type expects.
 * Constructors take the value directly, derive a default from the type, or store a provider under
 * type 16. A mismatch between type and value only fails with a cast error when the affected method
 * is called.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.exoplayer.drm.DrmSession
import java.util.UUID

open class TypedDelegate(var value: Any?, val type: Int) : if_, ZoomImpl, c74, v2, td2, i64, oi4, er2, qc0, sn, lj5 {
    constructor(transportFactoryProvider: qy4) : this(transportFactoryProvider, 16)
    companion object {
        // Types 3 and 24 start with null. Types 9 and 19 get their instances through sp1.a.g with
        // the matching class, and any unlisted type gets pa0(3).
        private fun defaultValue(i: Int): Any? = when (i) {
            3 -> null
            9 -> sp1.a.g(nq5::class.java) as nq5
            19 -> sp1.a.g(ld2::class.java) as ld2
            23 -> td4()
            24 -> null
            25 -> br2(5, 1f, false)
            29 -> y53(16)
            else -> pa0(3)
        }
        @JvmStatic
        fun fromCharacteristics(cf: cf0): TypedDelegate {
            // Below API 33, or when no dynamic range profiles are reported, the shared yv1.a is
            // returned instead of a new delegate. Otherwise the profiles are wrapped under type
            // 11.
            val sdk = Build.VERSION.SDK_INT
            var delegate: TypedDelegate? = null
            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                val profiles = cf.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    // The check repeats the outer API test, so it cannot fail on this path.
                    gn.j("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdk >= Build.VERSION_CODES.TIRAMISU)
                    delegate = TypedDelegate(xv1(profiles), 11)
                }
            }
            return delegate ?: yv1.a
        }
    }
    constructor(type: Int) : this(defaultValue(type), type)
    override fun apply(o: Any?): do3 = st2.l((value as er2).applyFunction(o))
    override fun applyFunction(o: Any?): Any? {
        // No Void instance can exist, so this cast only lets null through. Any other argument
        // throws before value is returned.
        o as Void?
        return value as wc?
    }
    override fun y(ak: ak5): b74 { return when(type) {
        // Type 2 expects a pa0 value, which matches its default of pa0(3). Every other type
        // expects a y53 value, as the default for type 29 provides.
        2 -> za0(value as pa0, 1)
        else -> vz2(value as y53)
    } }
    override fun a(metadata: z54) {
        when(type) {
            // A null w or x silently drops the call. The same type split applies to c below.
            17 -> ((value as q17).w as no3?)?.a(metadata)
            else -> (value as a72).x?.a(metadata)
        }
    }
    override fun onCaptureResult(result: TotalCaptureResult) {}
    override fun c(i: Int) {
        when(type) {
            17 -> ((value as q17).w as no3?)?.c(i)
            else -> (value as a72).x?.c(i)
        }
    }
    override fun create(): Any {
        when(type) {
            // Type 12 builds rf1 from the v and w of an ls0 value. Every other type unpacks seven
            // fields of an it0 value.
            12 -> {
                (value as ls0).run {
                    val scrollView = (v as su2)
                    val fromNestedScroll = (w as en1)
                    return rf1(scrollView, fromNestedScroll)
                }
            }
            else -> {
                val holder = value as it0
                val a = holder.a as yt2
                val d = holder.d as yt2
                val e = holder.e as s02
                val b = holder.b as yt2
                val c = holder.c as yt2
                val f = holder.f as s02
                val g = holder.g as en1
                // The arguments follow the order a through g, not the order in which the fields
                // were read above.
                return v02(a, b, c, d, e, f, g)
            }
        }
    }
    /**
     * A missing key or a value below 1 gives 1, so a reported 0.5 yields 1 and a reported 4.0
     * yields 4.0. Because the minimum is always 1, the range never inverts.
     */
    override fun getMaxZoom(): Float = ((value as cf0).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?)
        ?.let {
            if (it < 1f) {
                1f
            } else {
                it
            }
        } ?: 1f
    override fun getMinZoom(): Float = 1f
    override fun addRequestOption(ce: ce0) {}
    override fun h(bundle: Bundle) {
        ((value as df as ef)).a("clx", "_ae", bundle)
    }
    override fun resetZoom() {}
    override fun j(mj: mj5) {
        mj as lz2
        val period = value as sy2
        period.l0.j(period)
    }

    fun acquire(defense: yu1) {

    }

    fun getConfig(): p21? = null

    override fun n(panel: View): Boolean {
        val v = (value as DrawerLayout)
        // The panel is handled and the call returns true only when DrawerLayout.k accepts it and g
        // reports something other than 2. In every other case it returns false.
        if (DrawerLayout.k(panel) && v.g(panel) != 2) {
            v.b(panel, true)
            return true
        }
        return false
    }

    fun getError(): DrmSession.DrmSessionException? = value as DrmSession.DrmSessionException?

    override fun p(completer: pc0): Any {
        (value as ir2).let { future ->
            gn.j("The result can only set once!", future.v == null)
            future.v = completer
            return "FutureChain[$future]"
        }
    }

    fun getSchemeUuid(): UUID = wb0.a

    fun getState(): Int = 1
    fun send(sessionEvent: xk5) {
        // The transport comes from the provider held in value, whose type 16 is set by the
        // secondary constructor.
        val transport = (value as qy4).get() as ga6
        val encoding = g02("json")
        val transformer = al(this, 18)
        (transport as ha6).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer).U(ru(sessionEvent, st4.DEFAULT, null), n94(14))
    }

    // Once every child has prepared, merges their track groups and reports completion
    fun onPrepared() {
        (value as sy2).let { p ->
            p.m0 -= 1
            // m0 counts the children still preparing. With m0 at 3, the first two calls return
            // here and the third goes on to merge.
            if (p.m0 > 0) return
            // The first pass sums D0.a over every child to size the array. The second pass copies
            // each group in child order, so index ends equal to paths and every slot is filled.
            var paths: Int = 0
            p.o0.forEach {
                it.d()
                paths += it.D0.a
            }
            var index: Int = 0
            val formats = arrayOfNulls<f86>(paths)
            p.o0.forEach { renderer ->
                renderer.d()
                (0 until renderer.D0.a).forEach {
                    renderer.d()
                    formats[index++] = renderer.D0.a(it)
                }
            }
            // n0 is assigned before l0.d is notified, so the listener already sees the merged
            // groups.
            p.n0 = g86(*formats)
            p.l0.d(p)
        }
    }

    fun release(defense: yu1) {

    }
}
