// Compile-only stand-in for a merged holder whose n is Guava's Futures.getDone and u Futures.immediateFuture (library internals); no job runs through it.
package com.google.android.gms.internal.cast;

import java.util.concurrent.ExecutionException;

public class Futures {
    public static Object n(Object future) throws ExecutionException {
        return null;
    }

    public static app.tasks.ImmediateFuture u(Object value) {
        return null;
    }
}
