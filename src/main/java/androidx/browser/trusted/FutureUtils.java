/*
 * Builds a future that is already completed with the given exception, so callers waiting on it
 * fail at once.
 */
package androidx.browser.trusted;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

class FutureUtils {
    private FutureUtils() {
    }

    static <T> ListenableFuture<T> immediateFailedFuture(final Throwable e) {
        final ResolvableFuture<T> future = ResolvableFuture.create();
        future.setException(e);
        return future;
    }
}
