// Stand-in for Fetch2's Func: a callback with one result, called on the main thread.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
