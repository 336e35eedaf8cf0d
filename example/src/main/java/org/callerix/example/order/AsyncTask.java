/*
 * Reports the name of the thread that ran it, so a caller can see the call ran on the named common
 * async executor.
 */
package org.callerix.example.order;

import java.util.concurrent.CompletableFuture;

import org.callerix.common.core.constants.ComConst;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class AsyncTask {

    @Async(ComConst.COM_ASYNC_EXECUTOR_NAME)
    public CompletableFuture<String> threadName() {
        return CompletableFuture.completedFuture(Thread.currentThread().getName());
    }
}
