/*
 * Checks that FutureUtils.immediateFailedFuture returns a future that is already done and whose
 * get throws an ExecutionException wrapping the very exception passed in.
 */
package androidx.browser.trusted;

import static org.junit.Assert.*;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class FutureUtilsTest {

    @Test
    public void immediateFailedFutureIsDoneAndThrowsItsCause() throws Exception {
        IllegalStateException cause = new IllegalStateException("refused");
        ListenableFuture<String> future = FutureUtils.immediateFailedFuture(cause);

        assertTrue(future.isDone());
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            // assertSame requires the same instance, not merely an equal one.
            assertSame(cause, e.getCause());
        }
    }
}
