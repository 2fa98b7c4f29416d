package com.valmedex.support.helper.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;

import java.io.File;

import unnamed.CharConstants;
import unnamed.GlideOptionsBuilder;
import unnamed.HardwareBitmapConfig;
import unnamed.LifecycleTask;
import unnamed.LookupMap;
import unnamed.Preconditions2;
import unnamed.RequestsRetriever;

/**
 * Static entry points over Glide that return the app's GlideRequests type.
 */
public final class GlideApp {
    private GlideApp() {}

    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        HardwareBitmapConfig config = HardwareBitmapConfig.getInstance();
        // The main-thread check runs before the flag is set.
        CharConstants.assertMainThread();
        config.hardwareAllowed.set(true);
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        // This cast holds only if Glide hands out GlideRequests instances.
        return (GlideRequests) Glide.with(context);
    }

    @Deprecated
    public static GlideRequests with(Activity activity) {
        // Bound to the application context, so loads do not follow this activity's lifecycle.
        return with(activity.getApplicationContext());
    }

    public static GlideRequests with(FragmentActivity fragment) {
        Preconditions2.checkNotNull(fragment,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (GlideRequests) Glide.get(fragment).requestManagerRetriever.getForActivity(fragment);
    }

    public static GlideRequests with(Fragment fragment) {
        Context context = fragment.getContext();
        // getContext() is null before attach and after detach. The check rejects that before any
        // lookup.
        Preconditions2.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (GlideRequests) Glide.get(context).requestManagerRetriever.getForFragment(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        Context activity = fragment.getActivity();
        Preconditions2.checkNotNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Uses the application context, so loads do not follow this fragment's lifecycle.
        return (GlideRequests) Glide.with(activity.getApplicationContext());
    }

    public static GlideRequests with(View view) {
        Context context = view.getContext();
        Preconditions2.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestsRetriever retriever = Glide.get(context).requestManagerRetriever;
        LifecycleTask requests;
        // Off the main thread, requests always bind to the application context with no fragment or
        // activity lookup.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requests = retriever.getForContext(view.getContext().getApplicationContext());
        } else {
            Preconditions2.checkNotNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestsRetriever.findActivity(view.getContext());
            if (activity == null) {
                // No Activity was found in the context chain, so the application context is used.
                requests = retriever.getForContext(view.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                LookupMap viewToFragment = retriever.viewToFragment;
                // The map belongs to the retriever. It is cleared before and after this walk so
                // entries never outlive the call.
                viewToFragment.clear();
                RequestsRetriever.findFragmentsWithViews(fragmentActivity.getSupportFragmentManager().getFragments(), viewToFragment);
                View content = fragmentActivity.findViewById(android.R.id.content);
                Fragment fragment = null;
                // Walk up the view tree until a view owned by a fragment is found
                for (; !view.equals(content); view = (View) view.getParent()) {
                    fragment = (Fragment) viewToFragment.get(view);
                    // Stop at the first fragment-owned view, or when the parent is no longer a
                    // View.
                    if (fragment != null || !(view.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();
                // If no owning fragment is found, requests follow the activity's lifecycle.
                requests = fragment != null ? retriever.getForFragment(fragment) : retriever.getForActivity(fragmentActivity);
            } else {
                // An activity that is not a FragmentActivity also falls back to the application
                // context.
                requests = retriever.getForContext(view.getContext().getApplicationContext());
            }
        }
        return (GlideRequests) requests;
    }

    @SuppressLint("VisibleForTests")
    public static void init(Context context, GlideOptionsBuilder builder) {
        // Module lookup happens outside the lock, and only the swap is guarded.
        GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(context);
        synchronized (Glide.class) {
            // Any existing instance is torn down under the same lock before the new one is built,
            // so two never coexist.
            if (Glide.glide != null) {
                Glide.tearDown();
            }
            Glide.initializeGlide(context, builder, module);
        }
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        synchronized (Glide.class) {
            if (Glide.glide != null) {
                Glide.tearDown();
            }
            // The given instance replaces any previous one, which is torn down first.
            Glide.glide = glide;
        }
    }

    @SuppressLint("VisibleForTests")
    public static void isInitialized() {
        synchronized (Glide.class) {
        }
    }

    public static File getPhotoCacheDir(Context context) {
        // Default disk cache directory name.
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }
}
