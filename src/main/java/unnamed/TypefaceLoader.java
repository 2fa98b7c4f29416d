/*
 * Resolves a Typeface for a font source and stores each non-null result in typefaceCache under the
 * key from createCacheKey. A ProviderFontSource is first tried as a named system family. On a
 * miss, its request goes through FontCache, either awaited on the spot, with or without a time
 * limit, or fetched in the background, with concurrent requests for the same path and weight
 * sharing one fetch. Any other source is built by fontProvider. The optional FontResultCallback is
 * told of success or failure.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceLoader {
    public static ExceptionHelper fontProvider;
    public static final LruTypefaceCache typefaceCache;

    static {
        // API 29 and up, exactly 28, and anything older each get a different builder, chosen once
        // when the class loads.
        if (Build.VERSION.SDK_INT >= 29) {
            fontProvider = new FontTypefaceCompat();
        } else if (Build.VERSION.SDK_INT >= 28) {
            fontProvider = new ReflectionTypefaceBuilder();
        } else {
            fontProvider = new BaseTypefaceBuilder();
        }
        typefaceCache = new LruTypefaceCache(16);
    }

    public static Typeface loadTypeface(Context context, FontSource fontSource, Resources resources, int resId, String str, int typefaceStyle, int weight, FontResultCallback fontResultCallback, boolean interactive) {
        int timeout;
        Typeface typeface;
        Typeface typeface2 = null;
        
        boolean sync;
        if (fontSource instanceof ProviderFontSource) {
            ProviderFontSource param = (ProviderFontSource) fontSource;
            Typeface create = null;
            if (param.systemFontFamilyName != null && !param.systemFontFamilyName.isEmpty()) {
                create = Typeface.create(param.systemFontFamilyName, 0);
                // Typeface.create falls back to the default face for an unknown family, so a
                // result equal to the default regular face counts as a miss.
                if (create != null && create.equals(Typeface.create(Typeface.DEFAULT, 0))) {
                    create = null;
                }
            }
            // A system hit returns here, before the typefaceCache store at the end, so it is never
            // cached under the resource key.
            if (create != null) {
                if (fontResultCallback != null) {
                    fontResultCallback.callbackSuccessAsync(create, null);
                }
                return create;
            }
            // Interactive loads wait only when fetchStrategy is 0; other loads wait exactly when
            // there is no callback to receive an asynchronous result.
            if (interactive) {
                sync = param.fetchStrategy == 0;
            } else {
                sync = fontResultCallback == null;
            }
            // Non-interactive loads always get -1, which the waiting branch treats as no time
            // limit.
            timeout = interactive ? param.timeout : -1;
            Handler handler = FontResultCallback.getHandler(null);
            ActivityHandler activityHandler = new ActivityHandler(21, false);
            activityHandler.callback = fontResultCallback;
            EglCore eglCore = param.request;
            ConnectionSession session = new ConnectionSession(6, activityHandler, handler);
            if (sync) {
                LruTypefaceCache typefaceCache2 = FontCache.cache;
                // The FontCache key is the request path, a dash and the weight: path "a" with
                // weight 700 gives "a-700".
                String concat = ((String) eglCore.path) + "-" + weight;
                Typeface createWithWeightOption = (Typeface) FontCache.cache.get(concat);
                if (createWithWeightOption != null) {
                    // A cache hit still notifies the callback by posting a HitTask, and the
                    // typeface is returned at once.
                    handler.post(new HitTask(3, activityHandler, createWithWeightOption));
                    typeface2 = createWithWeightOption;
                } else if (timeout == -1) {
                    TypefaceStyle fetchTypefaceStyle = FontCache.fetchTypefaceStyle(concat, context, eglCore, weight);
                    session.postEvent(fetchTypefaceStyle);
                    typeface2 = fetchTypefaceStyle.typeface;
                } else {
                    FontFetchTask fontFetchTask = new FontFetchTask(concat, context, eglCore, weight, 0);
                    try {
                        // With a limit, the fetch runs on FontCache.executor and this thread waits
                        // at most timeout milliseconds for it.
                        Future future = FontCache.executor.submit(fontFetchTask);
                        TypefaceStyle typefaceStyle2;
                        try {
                            typefaceStyle2 = (TypefaceStyle) future.get(timeout, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            // A failure inside the fetch is rethrown unchecked and escapes
                            // loadTypeface, since the outer handler catches only
                            // InterruptedException.
                            throw new RuntimeException(e);
                        } catch (InterruptedException e2) {
                            throw e2;
                        } catch (TimeoutException e3) {
                            // A timeout becomes an InterruptedException so it shares the interrupt
                            // handling: a FailCallbackTask with code -3 is posted, typeface2 stays
                            // null, and nothing is cached.
                            throw new InterruptedException("timeout");
                        }
                        session.postEvent(typefaceStyle2);
                        typeface2 = typefaceStyle2.typeface;
                    } catch (InterruptedException e) {
                        // interrupted or timed out: report the failure on the callback's handler
                        ((Handler) session.second).post(new FailCallbackTask(-3, 0, (ActivityHandler) session.first));
                    }
                }
            } else {
                String key = ((String) eglCore.path) + "-" + weight;
                Typeface cachedTypeface = (Typeface) FontCache.cache.get(key);
                if (cachedTypeface != null) {
                    handler.post(new HitTask(3, activityHandler, cachedTypeface));
                    typeface2 = cachedTypeface;
                } else {
                    ReplyCallback replyCallback = new ReplyCallback(session, 1);
                    boolean alreadyPending = false;
                    // Under FontCache.lock, the first request for a key creates its reply list and
                    // later requests only append to it, so one fetch serves all of them.
                    synchronized (FontCache.lock) {
                        SimpleMap pendingReplies = FontCache.pendingReplies;
                        ArrayList replies = (ArrayList) pendingReplies.get(key);
                        if (replies != null) {
                            // a fetch for this key is already running; just wait for its result
                            replies.add(replyCallback);
                            alreadyPending = true;
                        } else {
                            ArrayList newReplies = new ArrayList<>();
                            newReplies.add(replyCallback);
                            pendingReplies.put(key, newReplies);
                        }
                    }
                    // Only the request that created the list starts a fetch, and it does so
                    // outside the lock.
                    if (!alreadyPending) {
                        FontFetchTask fontFetchTask = new FontFetchTask(key, context, eglCore, weight, 1);
                        ThreadPoolExecutor executor = FontCache.executor;
                        ReplyCallback resultCallback = new ReplyCallback(key, 2);
                        // Results come back on the calling thread's looper, or on the main looper
                        // when the calling thread has none.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        BackgroundTask backgroundTask = new BackgroundTask(2);
                        backgroundTask.callable = fontFetchTask;
                        backgroundTask.consumer = resultCallback;
                        backgroundTask.handler = replyHandler;
                        executor.execute(backgroundTask);
                    }
                }
            }
            // On a background miss typeface2 is still null, so the caller gets null now and the
            // font arrives later through the callback.
            typeface = typeface2;
        } else {
            // Any non-provider source must be a FontFamilyResource, or this cast throws
            // ClassCastException.
            Typeface createTypefaceFromFontInfo = fontProvider.createTypefaceFromFontInfo(context, (FontFamilyResource) fontSource, resources, weight);
            if (fontResultCallback != null) {
                if (createTypefaceFromFontInfo != null) {
                    fontResultCallback.callbackSuccessAsync(createTypefaceFromFontInfo, null);
                } else {
                    // A null build is reported to the callback as failure code -3.
                    fontResultCallback.callbackFailAsync(-3, null);
                }
            }
            typeface = createTypefaceFromFontInfo;
        }
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, resId, str, typefaceStyle, weight), typeface);
        }
        return typeface;
    }

    /**
     * Joins package name, str, style, id and weight with dashes: package "p", str "f", style 1, id
     * 7 and weight 400 give "p-f-1-7-400". A null str appears as "null", and an unknown id makes
     * getResourcePackageName throw Resources.NotFoundException.
     */
    public static String createCacheKey(Resources resources, int id, String str, int style, int weight) {
        return resources.getResourcePackageName(id) + "-" + str + "-" + style + "-" + id + "-" + weight;
    }
}
