/*
 * PlayerFactory picks its behaviour from an integer type fixed by the constructor used, and most
 * methods also read a context that may be left null. createPresenter switches on that type to
 * return a resource, asset or content-URI loader. initialize hands a callback to a background task
 * on a short-lived single-thread pool, and createComponent wires a graph of providers into a
 * ResourceHolder. The remaining methods query the package manager, resources or system services
 * through the stored context, so that context must be set before any of them is called.
 */
package unnamed

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class PlayerFactory : ModelLoaderFactory, ServiceProvider, ValueSupplier {

    /**
     * Fixed at construction: the intent constructor uses 16, the Service constructor uses 18 and
     * create uses 4.
     */
    @JvmField
    val type: Int

    /**
     * Left null by the Int-only constructor; methods that use context!! then throw
     * NullPointerException, while createComponent throws IllegalStateException instead.
     */
    @JvmField
    var context: Context? = null

    constructor(type: Int) {
        this.type = type
    }

    constructor(context: Context?, type: Int, dummy: Boolean) {
        this.type = type
        this.context = context
    }

    constructor(intent: Intent?, context: Context?, otherContext: Context?, callback: IntentCallback?) {
        this.type = 16
        this.context = context
    }

    /**
     * Stores the application context rather than the service itself; checkNotNull rejects a null
     * service or a null application context here instead of at later use.
     */
    constructor(service: Service) {
        this.type = 18
        Preconditions.checkNotNull(service)
        val appContext = service.applicationContext
        Preconditions.checkNotNull(appContext)
        this.context = appContext
    }

    constructor(context: Context, container: Int) {
        this.type = container
        // Only types 11 and 12 keep the passed context as is; any other value, for example 5,
        // stores context.applicationContext.
        when (container) {
            11 -> this.context = context
            12 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    companion object {
        /**
         * Sets the context after construction with type 4, which createPresenter sends to its
         * InputStream branch.
         */
        @JvmStatic
        fun create(context: Context?): PlayerFactory {
            val factory = PlayerFactory(4)
            factory.context = context
            return factory
        }
    }

    override fun initialize(loaderCallback: ListRowBase?) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0)
        // With core size 0, at most one thread and an unbounded deque, tasks queue and run one at
        // a time; allowCoreThreadTimeOut lets that thread end after 15 idle seconds.
        val executor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(SwitchRunnable(this, loaderCallback, 13, executor))
    }

    fun createComponent(): ResourceHolder {
        // Fails with IllegalStateException before any provider is built.
        val ctx = context ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val holder = ResourceHolder()
        holder.primary = ProviderFactory2.provider(ItemFactory.INSTANCE)
        holder.primaryFactory = ProviderFactoryA(ctx, 3)
        // Steps must run in this order, because each later provider is built from holder fields
        // assigned just before it.
        val secondaryFactoryA = ProviderFactoryA(holder.primaryFactory, 0)
        holder.secondary = ProviderFactory2.provider(ProviderFactory(holder.primaryFactory, secondaryFactoryA, 0))
        holder.secondaryFactory = ProviderFactoryA(holder.primaryFactory, 2)
        val baseProvider = ProviderFactory2.provider(ProviderFactoryA(holder.primaryFactory, 1))
        holder.closeable = ProviderFactory2.provider(ProviderFactory(holder.secondaryFactory, baseProvider, 1))
        val closeable = holder.closeable
        val registry = ConstructorRegistry2(2)
        val transformer = ResourceTransformer(holder.primaryFactory, closeable, registry, 0)
        val appointments = AppointmentsResource(holder.primary, holder.secondary, transformer, closeable, closeable)
        val renderHost = RenderHost2(holder.primaryFactory, holder.secondary, closeable, transformer, holder.primary, closeable, closeable)
        holder.provider = ProviderFactory2.provider(ResourceTransformer(appointments, renderHost, ViewModelFactory3(holder.primary, closeable, transformer, closeable), 1))
        return holder
    }

    // buildPlayer, buildRenderers (the app's copy of exomedia's player config builder and
    // renderers factory): moved to PlayerFactoryLibraryBranches.kt

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(flags: Int, packageName: String?): ApplicationInfo {
        return context!!.packageManager.getApplicationInfo(packageName, flags)
    }

    // Maps the current screen dimensions (in dp) to a size class from 2 to 5
    fun getScreenSizeClass(): Int {
        val configuration = context!!.resources.configuration
        val width = configuration.screenWidthDp
        val height = configuration.screenHeightDp
        return if (configuration.smallestScreenWidthDp <= 600 && width <= 600) {
            if ((width <= 960 || height <= 720) && (width <= 720 || height <= 960)) {
                if (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) {
                    if (width >= 360) {
                        3
                    } else {
                        2
                    }
                } else {
                    4
                }
            } else {
                5
            }
        } else {
            5
        }
    }

    override fun get(): Any? {
        // The cast to a nullable type means a missing service yields null rather than an
        // exception.
        return context!!.getSystemService("connectivity") as ConnectivityManager?
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String?): PackageInfo {
        return context!!.packageManager.getPackageInfo(packageName, flags)
    }

    fun getActionBarHeight(): Int {
        val ctx = context!!
        val styledAttributes = ctx.obtainStyledAttributes(null, StyleableIds.ActionBar,
            AttrIds.actionBarStyle, 0)
        // Falls back to 0 when the style gives no height.
        val height = styledAttributes.getLayoutDimension(StyleableIds.ActionBar_height, 0)
        val res = ctx.resources
        return when {
            // With embedded tabs the styled height is returned unchanged; otherwise it is capped,
            // so a height of 56 with a stacked maximum of 48 gives 48.
            context!!.resources.getBoolean(BoolIds.abc_action_bar_embed_tabs) -> height
            else -> {
                val maxHeight = res.getDimensionPixelSize(DimenIds.abc_action_bar_stacked_max_height)
                Math.min(height, maxHeight)
            }
        }.also {
            // Recycles the attributes only after the result has been computed from them.
            styledAttributes.recycle()
        }
    }

    fun isCallingPackageInstantApp(): Boolean {
        val ctx = context!!
        val uid = Binder.getCallingUid()
        val myUid = Process.myUid()
        // A call from this process checks the app itself; otherwise the caller's package is looked
        // up by uid.
        if (uid == myUid) {
            return InstantAppUtils.isInstantApp(ctx)
        }
        val packageName = ctx.packageManager.getNameForUid(Binder.getCallingUid())
        return when {
            // An unknown uid gives a null name and therefore false.
            packageName != null -> ctx.packageManager.isInstantApp(packageName)
            else -> false
        }
    }

    override fun createPresenter(registry: LoaderRegistry?): DataLoader {
        // Types 13 and the else branch read registry!!, so a null registry throws only there;
        // types 0 to 2 and 8 to 10 never touch it.
        return when (type) {
            0, 1, 2 -> {
                val ctx = context
                ResourceIdLoader(ctx, this)
            }
            13 -> {
                val loader = registry!!.build(Integer::class.java, AssetFileDescriptor::class.java)
                val ctx = context
                ResourceIdLoader(ctx, loader)
            }
            8 -> {
                val ctx = context
                // Types 8, 9 and 10 map to ContentUriLoader modes 0, 1 and 2.
                ContentUriLoader(ctx, 0)
            }
            9 -> {
                val ctx = context
                ContentUriLoader(ctx, 1)
            }
            10 -> {
                val ctx = context
                ContentUriLoader(ctx, 2)
            }
            else -> {
                // Every type not listed above, such as 4 from create or 11, loads Integer keys as
                // InputStream.
                val loader = registry!!.build(Integer::class.java, InputStream::class.java)
                val ctx = context
                ResourceIdLoader(ctx, loader)
            }
        }
    }
}
