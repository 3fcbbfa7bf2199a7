/*
 * The tracker's own kind then chooses among three broadcast families: charging, battery level and
 * storage. Each recognised action is logged under the tracker's tag and mapped to setState(TRUE)
 * or setState(FALSE). Any other action, or a null action, leaves the state unchanged. The
 * non-tracker path sends without suspending.
 */
package unnamed;

import kotlin.Unit;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver whose kind fixes the behaviour. Kind 0 forwards power, battery or storage
 * broadcasts to a tracker as true or false. Any other kind offers the unit value to a ChannelSignal and ignores
 * the intent.
 */
public final class SystemStateReceiver extends BroadcastReceiver {

    public final int kind;
    /**
     * target is a BroadcastConstraintTracker for kind 0 and a ChannelSignal for any other kind;
     * the wrong type throws ClassCastException in onReceive.
     */
    public final Object target;

    public SystemStateReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        Object obj = this.target;
        // Both arguments are null-checked before any branch runs.
        context.getClass();
        intent.getClass();
        switch (i) {
            case 0:
                BroadcastConstraintTracker tracker = (BroadcastConstraintTracker) obj;
                // The tracker's own type selects which broadcasts it reacts to
                switch (tracker.kind) {
                    case 0:
                        String action = intent.getAction();
                        // A null action returns without logging or changing the state.
                        if (action == null) {
                            break;
                        }
                        LogManager.get().debug(BroadcastConstraintTracker.TAG_CHARGING, "Received ".concat(action));
                        // Disconnected and discharging give false, while connected and charging
                        // give true. Any other action is logged but changes nothing.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        if (intent.getAction() == null) {
                            break;
                        }
                        LogManager.get().debug(BroadcastConstraintTracker.TAG_BATTERY, "Received " + intent.getAction());
                        String action2 = intent.getAction();
                        if (action2 != null) {
                            // The hash comparison only pre-filters; equals confirms the exact
                            // action. BATTERY_OKAY gives true and BATTERY_LOW gives false.
                            int hashCode = action2.hashCode();
                            if (hashCode == -1980154005) {
                                if (!action2.equals("android.intent.action.BATTERY_OKAY")) {
                                    break;
                                }
                                tracker.setState(Boolean.TRUE);
                            } else if (hashCode == 490310653 && action2.equals("android.intent.action.BATTERY_LOW")) {
                                tracker.setState(Boolean.FALSE);
                            }
                        }
                        break;
                    default:
                        if (intent.getAction() == null) {
                            break;
                        }
                        LogManager.get().debug(BroadcastConstraintTracker.TAG_STORAGE, "Received " + intent.getAction());
                        String action3 = intent.getAction();
                        if (action3 != null) {
                            int hashCode2 = action3.hashCode();
                            // The same hash-then-equals pattern applies: DEVICE_STORAGE_OK gives
                            // true and DEVICE_STORAGE_LOW gives false, and any other action
                            // changes nothing.
                            if (hashCode2 != -1181163412) {
                                if (hashCode2 != -730838620 || !action3.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    break;
                                }
                                tracker.setState(Boolean.TRUE);
                            } else if (action3.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                tracker.setState(Boolean.FALSE);
                            }
                        }
                        break;
                }
                return;
            // The intent's content is not read here; each broadcast offers one Unit to the channel
            // without suspending the receiver.
            default:
                ((ChannelSignal) obj).channel.trySend(Unit.INSTANCE);
                return;
        }
    }
}
