/*
 * Static entry points for Glide that return requests typed as GlideRequests by casting the
 * RequestManager each Glide call produces. The with overloads take a context or lifecycle owner
 * from an activity, fragment or view and pass it to Glide. The remaining methods forward setup,
 * teardown and cache-directory lookups to the Glide singleton. Nothing is stored here, and the
 * private constructor prevents instantiation.
 */
package com.valmedex.support.helper.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.io.File;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public final class GlideApp {
    private GlideApp() {}

    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        // The instance is fetched before the main-thread check, but unblocking happens only after
        // it, so a call from another thread throws before any state changes.
        HardwareConfigState config = HardwareConfigState.getInstance();
        Util.assertMainThread();
        config.unblockHardwareBitmaps();
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @Deprecated
    public static GlideRequests with(Activity activity) {
        // Binds to the application context, so the loads are not tied to this activity's
        // lifecycle.
        return with(activity.getApplicationContext());
    }

    public static GlideRequests with(FragmentActivity fragment) {
        // checkNotNull throws a NullPointerException with this message when the activity is null,
        // before Glide is touched.
        Preconditions.checkNotNull(fragment,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (GlideRequests) Glide.get(fragment).getRequestManagerRetriever().get(fragment);
    }

    public static GlideRequests with(Fragment fragment) {
        // getContext is null when the fragment is not attached, and the check below turns that
        // case into an exception.
        Context context = fragment.getContext();
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The context only reaches the Glide singleton, while the retriever scopes the returned
        // manager to the fragment itself.
        return (GlideRequests) Glide.get(context).getRequestManagerRetriever().get(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        // Like the deprecated activity overload, this ends in an application-scoped manager rather
        // than one that follows this framework fragment.
        Context activity = fragment.getActivity();
        Preconditions.checkNotNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (GlideRequests) Glide.with(activity.getApplicationContext());
    }

    public static GlideRequests with(View view) {
        Context context = view.getContext();
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Requests follow the fragment that owns the view, else its activity, else the application.
        return (GlideRequests) Glide.with(view);
    }

    @SuppressLint("VisibleForTests")
    public static void init(Context context, GlideBuilder builder) {
        // Any existing instance is torn down before the new one is built, so two never coexist.
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    public static void isInitialized() {
        synchronized (Glide.class) {
        }
    }

    public static File getPhotoCacheDir(Context context) {
        // Uses a fixed default directory name, and the overload below accepts a custom name
        // instead.
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }
}
