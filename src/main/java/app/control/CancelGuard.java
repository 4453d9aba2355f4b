package app.control;

import app.graph.GraphContext;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

// The cancellation handle of a graph: a run calls check() and stops once cancel() was called.
public final class CancelGuard {
    private static final Map<GraphContext, CancelGuard> GUARDS = new WeakHashMap<>();
    private volatile boolean cancelled;

    public static synchronized CancelGuard of(GraphContext graph) {
        return GUARDS.computeIfAbsent(graph, g -> new CancelGuard());
    }

    public void cancel() {
        cancelled = true;
    }

    public void check() {
        if (cancelled) {
            throw new CancellationException("run cancelled");
        }
    }
}
