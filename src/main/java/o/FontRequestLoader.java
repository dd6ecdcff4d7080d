/*
 * Resolves typefaces from a font provider and caches up to 16 of them under a key built from the
 * request id and the int argument. loadFontWithTimeout either fetches on the calling thread or
 * runs the fetch on a shared executor with at most one thread, and it delivers the result to the
 * callback before returning. loadFontAsync delivers through a Handler, and while a fetch for a key
 * is in flight it queues further callers in pendingRequests instead of starting another one.
 * fontLock guards pendingRequests, and fetchTypeface is the common worker that fills the cache on
 * success.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class FontRequestLoader {
    static final Object fontLock = new Object();
    /**
     * Maps each key with a fetch in flight to the callers waiting for it; it is read and written
     * only under fontLock.
     */
    static final SmallMap<String, ArrayList<ResultConsumer<FontResult>>> pendingRequests = new SmallMap<>();
    private static final ExecutorService fontExecutor;
    private static BoundedCache<String, Typeface> fontCache = new BoundedCache<>(16);

    static {
        FontExecutors.PriorityThreadFactory threadFactory = new FontExecutors.PriorityThreadFactory("fonts-androidx", 10);
        // At most one worker thread, and none when idle: because core threads may time out, the
        // thread exits after 10 seconds without work, and the unbounded deque queues later tasks
        // behind it.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        fontExecutor = executor;
    }
    static Typeface loadFontWithTimeout(final Context context, final FontQuery request, final FontCallback waiters, final int i, int i2) {
        final String cacheKey = buildCacheKey(request, i);
        Typeface cached = fontCache.get(cacheKey);
        if (cached != null) {
            waiters.deliver(new FontResult(cached));
            return cached;
        } else if (i2 == -1) {
            FontResult result = fetchTypeface(cacheKey, context, request, i);
            waiters.deliver(result);
            return result.typeface;
        } else {
            Callable fetchTask = new Callable() {
                @Override
                public final Object call() {
                    return FontRequestLoader.fetchTypeface(cacheKey, context, request, i);
                }
            };
            try {
                if (false) {
                    throw new InterruptedException();
                }
                // Otherwise the fetch is handed to the font executor, and the result comes back
                // through submitAndWait with i2 passed as its bound.
                FontResult fontResult = (FontResult) FontExecutors.submitAndWait(fontExecutor, fetchTask, i2);
                waiters.deliver(fontResult);
                return fontResult.typeface;
            } catch (InterruptedException e) {
                // An interruption is reported as error -3 and yields no typeface.
                waiters.deliver(new FontResult(-3));
                return null;
            }
        }
    }

    static Typeface loadFontAsync(final Context context, final FontQuery request, final int i, final FontCallback waiters) {
        final String cacheKey = buildCacheKey(request, i);
        Typeface cached = fontCache.get(cacheKey);
        if (cached != null) {
            waiters.deliver(new FontResult(cached));
            return cached;
        }
        ResultConsumer replyConsumer = new ResultConsumer() {
            @Override
            public final void accept(Object obj) {
                FontResult fontResult = (FontResult) obj;
                // A null result from the background path becomes -3, so the callback always
                // receives a result.
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                waiters.deliver(fontResult);
            }
        };
        // Checking and registering under one lock means only the first caller for a key starts a
        // fetch.
        synchronized (fontLock) {
            SmallMap<String, ArrayList<ResultConsumer<FontResult>>> requests = pendingRequests;
            ArrayList waiting = (ArrayList) requests.get(cacheKey);
            if (waiting != null) {
                // A request for the same font is already running; wait for its result.
                waiting.add(replyConsumer);
                return null;
            }
            ArrayList newWaiting = new ArrayList();
            newWaiting.add(replyConsumer);
            requests.put(cacheKey, newWaiting);
        }
        Callable loadTask = new Callable() {
            @Override
            public final Object call() {
                return loadTypeface();
            }

            private FontResult loadTypeface() {
                try {
                    return FontRequestLoader.fetchTypeface(cacheKey, context, request, i);
                } catch (Throwable unused) {
                    return new FontResult(-3);
                }
            }
        };
        Executor executor = fontExecutor;
        ResultConsumer completion = new ResultConsumer() {
            @Override
            public final void accept(Object obj) {
                FontResult fontResult = (FontResult) obj;
                ArrayList<ResultConsumer<FontResult>> list;
                int i;
                synchronized (fontLock) {
                    // The waiter list is removed under the lock and then run outside it, so
                    // callbacks do not hold the lock and a caller arriving after removal starts a
                    // fresh fetch.
                    list = pendingRequests.get(cacheKey);
                    if (list == null) {
                        return;
                    }
                    pendingRequests.remove(cacheKey);
                    i = 0;
                }
                while (i < list.size()) {
                    list.get(i).accept(fontResult);
                    i++;
                }
            }
        };
        // Results return on the calling thread's looper when it has one, and otherwise on the main
        // thread.
        Handler handler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
        executor.execute(new FontExecutors.ResultRunnable(handler, loadTask, completion));
        return null;
    }

    static FontResult fetchTypeface(String str, Context context, FontQuery request, int i) {
        // Checked again because another request may have cached the same key since the caller's
        // own check.
        Typeface cached = fontCache.get(str);
        if (cached != null) {
            return new FontResult(cached);
        }
        FontFamilyLookup.Result lookup;
        try {
            lookup = FontProviderClient.fetchFonts(context, request, null);
        } catch (PackageManager.NameNotFoundException unused) {
            // -1 reports that the provider package could not be found.
            return new FontResult(-1);
        }
        // 0 means every font is usable; a positive font code is passed on, a negative one becomes -3.
        int resultCode = 1;
        int status = lookup.statusCode();
        if (status == 0) {
            FontFamilyLookup.Font[] fonts = lookup.fonts();
            // A null or empty font list with status 0 leaves the code at 1; font codes [0, 2] give
            // 2, and [0, -5] give -3.
            if (fonts != null && fonts.length != 0) {
                resultCode = 0;
                for (FontFamilyLookup.Font font : fonts) {
                    int fontCode = font.resultCode();
                    if (fontCode != 0) {
                        resultCode = fontCode < 0 ? -3 : fontCode;
                        break;
                    }
                }
            }
        } else if (lookup.statusCode() == 1) {
            resultCode = -2;
        } else {
            resultCode = -3;
        }
        if (resultCode != 0) {
            return new FontResult(resultCode);
        }
        // Only a typeface that was actually built is cached; a null one is reported as -3.
        Typeface typeface = TypefaceFactory.createFromFonts(context, null, lookup.fonts(), i);
        if (typeface != null) {
            fontCache.put(str, typeface);
            return new FontResult(typeface);
        }
        return new FontResult(-3);
    }

    /**
     * For id x and i = 2 the key is x-2, so the same request with a different i is cached
     * separately.
     */
    private static String buildCacheKey(FontQuery request, int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.id);
        sb.append("-");
        sb.append(i);
        return sb.toString();
    }

    /**
     * Carries either a typeface with errorCode 0 or a null typeface with the given code.
     */
    static final class FontResult {
        final Typeface typeface;
        final int errorCode;

        FontResult(Typeface typeface2) {
            this.typeface = typeface2;
            this.errorCode = 0;
        }

        FontResult(int i) {
            this.typeface = null;
            this.errorCode = i;
        }
    }
}
