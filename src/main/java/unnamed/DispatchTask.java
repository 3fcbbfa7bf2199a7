/*
 * Bundles a kind code, a target and an argument, and get dispatches on kind to one of ten
 * unrelated actions, casting target and argument to the types that action needs. Kinds 0 and 1
 * forward key and motion events to HostView. Kind 2 reacts to scroll movement for accessibility,
 * kind 3 resolves bounds, and kind 4 removes a listener. Kind 5 runs work in a WorkDatabase
 * transaction and then schedules, kinds 6 and 7 set a ValueWrapper's value, kind 8 passes an item
 * to a consumer, and any other kind unregisters a network callback. A kind paired with the wrong
 * objects throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function0;

import java.util.UUID;

public final class DispatchTask extends FunctionBase implements ValueSupplier {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(final int kind, final Object target, final Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return HostView.handleKeyEvent((HostView) this.target, (KeyEvent) this.argument);
            }
            case 1: {
                return HostView.handleMotionEvent((HostView) this.target, (MotionEvent) this.argument);
            }
            case 2: {
                final SemanticsAccessibility delegate = (SemanticsAccessibility) this.argument;
                final ScrollObservation scope = (ScrollObservation) this.target;
                final AxisRange xRange = scope.xRange;
                final AxisRange yRange = scope.yRange;
                final Float lastX = scope.lastX;
                final Float lastY = scope.lastY;
                // Each delta is the range's current value minus the last value seen. A missing
                // range or a missing previous value counts as no movement; for example, a value of
                // 30 after a last value of 25 gives 5.
                float deltaX;
                if (xRange != null && lastX != null) {
                    deltaX = ((Number) xRange.value.get()).floatValue() - lastX;
                } else {
                    deltaX = 0.0f;
                }
                float deltaY;
                if (yRange != null && lastY != null) {
                    deltaY = ((Number) yRange.value.get()).floatValue() - lastY;
                } else {
                    deltaY = 0.0f;
                }
                // Only real movement triggers the refresh. It updates the two tracked node infos
                // with fresh bounds, invalidates the view, and records the ranges for the scrolled
                // node.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    final int virtualId = delegate.toVirtualId(scope.nodeId);
                    final NodeEntry primary = (NodeEntry) delegate.currentNodes().lookup(delegate.primaryNodeId);
                    if (primary != null) {
                        // An IllegalStateException while reading bounds is swallowed, so the
                        // remaining refresh steps still run.
                        try {
                            final NodeInfo info = delegate.primaryNodeInfo;
                            if (info != null) {
                                info.update(delegate.boundsOf(primary));
                            }
                        } catch (IllegalStateException ex) {
                        }
                    }
                    final NodeEntry secondary = (NodeEntry) delegate.currentNodes().lookup(delegate.secondaryNodeId);
                    if (secondary != null) {
                        try {
                            final NodeInfo info = delegate.secondaryNodeInfo;
                            if (info != null) {
                                info.update(delegate.boundsOf(secondary));
                            }
                        } catch (IllegalStateException ex2) {
                        }
                    }
                    delegate.view.invalidate();
                    // Ranges are recorded and notifyNodeChanged is called only when the scrolled
                    // node still has node data with a layout element.
                    final NodeEntry entry = (NodeEntry) delegate.currentNodes().lookup(virtualId);
                    if (entry != null) {
                        final NodeData data = entry.node;
                        if (data != null) {
                            final LayoutTreeNode element = data.layoutElement;
                            if (element != null) {
                                if (xRange != null) {
                                    delegate.pendingXRanges.record(virtualId, xRange);
                                }
                                if (yRange != null) {
                                    delegate.pendingYRanges.record(virtualId, yRange);
                                }
                                delegate.notifyNodeChanged(element);
                            }
                        }
                    }
                }
                // The current values are saved even when no delta was found, so the next call
                // measures from here.
                if (xRange != null) {
                    scope.lastX = (Float) xRange.value.get();
                }
                if (yRange != null) {
                    scope.lastY = (Float) yRange.value.get();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final Function0 supplier = (Function0) this.target;
                // The supplier's bounds win when a supplier exists and returns non-null. Otherwise
                // an attached host gives a rectangle at offset 0L spanning its size, and a
                // detached host gives null.
                Bounds source;
                if (supplier != null) {
                    source = (Bounds) supplier.invoke();
                    if (source != null) {
                        return source;
                    }
                }
                NodeCoordinates host = (NodeCoordinates) this.argument;
                // only attached nodes provide a fallback rectangle
                if (!host.isAttached()) {
                    host = null;
                }
                if (host != null) {
                    source = RectUtils.rectOf(0L, SizeUtils.toSize(host.size));
                } else {
                    source = null;
                }
                return source;
            }
            case 4: {
                ((ListenerOwner) this.target).listeners.remove((Listener) this.argument);
                return UnitValue.INSTANCE;
            }
            case 5: {
                final WorkController controller = (WorkController) this.target;
                final WorkDatabase database = controller.workDatabase;
                database.runInTransaction(new IndexedRunnable(5, controller, (UUID) this.argument));
                // Runs only after database.runInTransaction returns, so an exception there skips scheduling.
                SchedulerUtils.schedule(controller.configuration, controller.workDatabase, controller.schedulers);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ((ValueWrapper) this.target).value = FailureMapper.map((Failure) this.argument, FailureDefaults.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 7: {
                ((ValueWrapper) this.target).value = ((ValueSupplier) this.argument).get();
                return UnitValue.INSTANCE;
            }
            case 8: {
                ((ItemConsumer) this.target).accept((Item) this.argument);
                return UnitValue.INSTANCE;
            }
            default: {
                // Logs a debug line before the callback is handed to the connectivity manager for
                // unregistering.
                LogManager.get().debug(NetworkConstraintTracker.TAG, "NetworkRequestConstraintController unregister callback");
                ((NetworkConstraintTracker) this.target).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.argument);
                return UnitValue.INSTANCE;
            }
        }
    }
}
