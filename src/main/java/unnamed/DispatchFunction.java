/*
 * One function object serves many callbacks: the kind set at construction picks a branch of
 * invoke, which casts the single argument and the bound receiver to that branch's types. Each
 * branch then forwards to the receiver, updates its state, logs analytics or launches coroutine
 * work. Most branches return UnitResult.INSTANCE. Paths that end in ErrorLogger.fail return null,
 * and the final key-input branch returns a Boolean telling whether the key was consumed. Because
 * kind is final, a receiver of the wrong type surfaces as a ClassCastException on the first
 * invoke.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DispatchFunction extends FunctionReferenceBase implements Emitter {
    /**
     * Picks the invoke branch. The one-argument constructor sets it to 6, and any value outside 0
     * to 17 reaches the key-input branch.
     */
    public final int kind;

    public DispatchFunction(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, flags, ownerClass, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Binds an AbstractJob as receiver with kind 6, so invoke hands the Throwable to its
     * onCancelled.
     */
    public DispatchFunction(Object receiver) {
        super(1, 0, AbstractJob.class, receiver, "invoke", "invoke(Ljava/lang/Throwable;)V");
        this.kind = 6;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only the key-input branch ever sets this to false; other branches don't read it.
        boolean handled = true;
        Object result;
        switch (this.kind) {
            case 0: {
                CardAction p0 = (CardAction) arg;
                // getClass() dereferences the argument, so a null argument throws
                // NullPointerException before anything is forwarded; later branches use the same
                // check.
                p0.getClass();
                ((ApplicationCardViewDriver) this.receiver).onAction(p0);
                result = UnitResult.INSTANCE;
                break;
            }
            case 1: {
                RemoveButtonEvent p0 = (RemoveButtonEvent) arg;
                p0.getClass();
                MarketplaceButtonHandler handler = (MarketplaceButtonHandler) this.receiver;
                handler.getClass();
                WishlistChecker checker = handler.wishlistChecker;
                AnalyticsEvents analytics = handler.analytics;
                checker.getClass();
                analytics.getClass();
                AppInstallationMetadata data = p0.app.metadata;
                // Each step runs only if the previous one succeeded. Without a package key,
                // resolveAppId is never called. Without an app id, the checker is not asked. The
                // event is logged only for an app whose key the checker contains.
                String key = data.derivePackageKey();
                if (key != null) {
                    String appId = data.resolveAppId();
                    if (appId != null && checker.contains(key)) {
                        Map params = new LinkedHashMap<>();
                        params.put("app_id", appId);
                        analytics.logger.log("marketplace_button_remove_requested", params);
                    }
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 2: {
                // Handled directly on the receiver within this call, unlike kind 3.
                UiEvent p0 = (UiEvent) arg;
                p0.getClass();
                ((EventHandlerViewModel) this.receiver).handleEvent(p0);
                result = UnitResult.INSTANCE;
                break;
            }
            case 3: {
                UiEvent p0 = (UiEvent) arg;
                p0.getClass();
                EventHandlerViewModel holder = (EventHandlerViewModel) this.receiver;
                holder.getClass();
                // The event is wrapped in an ObserveTask launched on the view model's scope with
                // its work context; invoke returns without waiting for it.
                DelayHelper.launch(ViewModelScopes.of(holder), holder.workContext, null, new ObserveTask(holder, p0, null, 25), 2);
                result = UnitResult.INSTANCE;
                break;
            }
            case 4: {
                DeveloperAction p0 = (DeveloperAction) arg;
                p0.getClass();
                DeveloperCardModel holder = (DeveloperCardModel) this.receiver;
                DeveloperScreenRouter launcher = holder.router;
                DeveloperCard card = holder.card;
                // Email taps are matched by equality with the singleton and copy actions by type.
                // Any other action fails through ErrorLogger and makes invoke return null.
                if (p0.equals(EmailTapAction.INSTANCE)) {
                    AnalyticsEvents analytics = holder.analytics;
                    String cardId = card.id;
                    analytics.getClass();
                    // Origin and kind are always sent, and id only when the card has one, so a
                    // card without an id logs two parameters.
                    Map params = new LinkedHashMap<>();
                    params.put("origin", "app_card");
                    if (cardId != null) {
                        params.put("id", cardId);
                    }

                    params.put("kind", "email");
                    analytics.logger.log("app_developer_supplementary_did_tap", params);
                    String email = card.email;
                    // Without an email address, the tap is only logged and no intent is built.
                    if (email != null) {
                        launcher.getClass();
                        Intent intent = new Intent("android.intent.action.SENDTO", Objects.requireNonNull(Uri.parse("mailto:" + email)));

                        try {
                            // FLAG_ACTIVITY_NEW_TASK allows starting from a
                            // non-activity context; if no app handles mailto, only a warning is
                            // logged.
                            launcher.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (ActivityNotFoundException e) {
                            StatusMessage message = new StatusMessage(email, 11);
                            SdkLogger.log(LogLevel.WARNING, "DeveloperScreenRouter", message);
                        }
                    }
                } else {
                    if (!(p0 instanceof CopyAction)) {
                        ErrorLogger.fail();
                        result = null;
                        break;
                    }

                    // The index is resolved against the details entries of the screen state
                    // current at the moment of the copy.
                    List entries = ((DeveloperScreenState) holder.state.getValue()).details.entries;
                    ContactEntry item = (ContactEntry) CollectionUtils.getOrNull(((CopyAction) p0).index, entries);
                    // When the lookup yields no entry, nothing is copied and no error is raised.
                    if (item != null) {
                        String label = item.label;
                        String value = item.value;
                        launcher.getClass();
                        // A null entry value throws NullPointerException before the clipboard is
                        // touched.
                        value.getClass();
                        Context context = launcher.context;
                        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                        // If the clipboard service is unavailable, the copy is skipped without any
                        // message.
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(ClipData.newPlainText(label, value));
                            // newer Android versions show their own confirmation
                            if (Build.VERSION.SDK_INT < 33) {
                                // Duration 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(context, "Copied to clipboard", 0).show();
                            }
                        }
                    }
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 5: {
                CoroutineScope2 value = (CoroutineScope2) arg;
                SessionViewModel vm = (SessionViewModel) this.receiver;
                // Only a ReadyState starts work. In any other UI state the argument is dropped and
                // invoke still returns UnitResult.INSTANCE.
                Object current = vm.uiState.getValue();
                ReadyState ready;
                if (current instanceof ReadyState) {
                    ready = (ReadyState) current;
                } else {
                    ready = null;
                }

                if (ready != null) {
                    // The task receives the ReadyState read above, the view model and the
                    // argument.
                    DelayHelper.launch(ViewModelScopes.of(vm), vm.workContext, null, new SessionTask(ready, vm, value, null), 2);
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 6: {
                // Unlike most branches, this one skips the getClass() check, so a null Throwable
                // reaches onCancelled.
                Throwable p0 = (Throwable) arg;
                ((AbstractJob) this.receiver).onCancelled(p0);
                result = UnitResult.INSTANCE;
                break;
            }
            case 7: {
                // Kinds 7 and 8 behave the same: a non-null string goes to the receiver's accept.
                String p0 = (String) arg;
                p0.getClass();
                ((TextConsumer) this.receiver).accept(p0);
                result = UnitResult.INSTANCE;
                break;
            }
            case 8: {
                String p0 = (String) arg;
                p0.getClass();
                ((TextConsumer) this.receiver).accept(p0);
                result = UnitResult.INSTANCE;
                break;
            }
            case 9: {
                // The argument is a chosen PIN length, and nothing happens when it equals the
                // stored one; no stored length counts as different. With PIN protection enabled,
                // the repository gets a Transform with a null PIN and the new length, and the
                // profile becomes unlocked. Otherwise the length waits in pendingLength and a
                // fresh Create entry starts. For example, choosing 6 while disabled sets
                // pendingLength to 6 and publishes PinEntryState(Create, 0, false).
                int pinLength = ((Number) arg).intValue();
                DriverState state = (DriverState) this.receiver;
                PinRepository transformer = state.repository;
                MutableProfileState profileState = state.uiState;
                Integer currentLength = ((PinSettings) transformer.settings.state.getValue()).length;
                if (currentLength == null || currentLength.intValue() != pinLength) {
                    if (((PinSettings) transformer.settings.state.getValue()).enabled) {
                        transformer.apply(new Transform(null, pinLength, transformer));
                        UnlockedState value = state.unlockedState();
                        profileState.getClass();
                        profileState.update(null, value);
                    } else {
                        state.pendingLength = pinLength;
                        PinMode phase = PinMode.Create;
                        // Half-typed digits are discarded so the new PIN starts empty.
                        state.entered = "";
                        PinEntryState value = new PinEntryState(phase, 0, false);
                        profileState.getClass();
                        profileState.update(null, value);
                    }
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 10: {
                char digit = (Character) arg;
                DriverState state = (DriverState) this.receiver;
                PinRepository transformer = state.repository;
                MutableProfileState profileState = state.uiState;
                // Digits are ignored unless the profile is in a PIN entry state.
                Object current = profileState.getValue();
                PinEntryState entry;
                if (current instanceof PinEntryState) {
                    entry = (PinEntryState) current;
                } else {
                    entry = null;
                }

                if (entry != null) {
                    PinMode mode = entry.mode;
                    // Entry completes at the PIN length in use: the stored PIN's to unlock, the
                    // chosen one for a new PIN.
                    int pinLength = state.pinLength(mode);
                    // A digit is appended only below the target length. For example, with length
                    // 4, "123" plus '4' gives "1234", which reaches the mode handling below. Every
                    // mode clears entered there, so the next digit starts a new attempt.
                    if (state.entered.length() < pinLength) {
                        state.entered = state.entered + digit;
                        if (state.entered.length() < pinLength) {
                            int enteredLength = state.entered.length();
                            // Below it, only the count of entered digits is published, never the
                            // digits themselves.
                            profileState.update(null, new PinEntryState(mode, enteredLength, false));
                        } else {
                            // 0: unlock with the stored PIN, 1: choose a new PIN, 2: confirm the new PIN
                            switch (mode.ordinal()) {
                                case 0: {
                                    String pin = state.entered;
                                    transformer.getClass();
                                    pin.getClass();
                                    PinRecord record = (PinRecord) transformer.store.current();
                                    String salt;
                                    String hash;
                                    boolean matches;
                                    // A missing record, salt or hash counts as a mismatch, so an
                                    // unlock without a stored PIN always shows the error state.
                                    if (record != null && (salt = record.salt) != null && (hash = record.hash) != null) {
                                        Charset charset = TextCharsets.DEFAULT;
                                        byte[] expected = hash.getBytes(charset);
                                        expected.getClass();
                                        // The entered PIN is hashed with the stored salt, and both
                                        // hashes are compared as bytes in TextCharsets.DEFAULT.
                                        // MessageDigest.isEqual takes the same time wherever the
                                        // arrays first differ.
                                        byte[] actual = PinRepository.hashPin(salt, pin).getBytes(charset);
                                        actual.getClass();
                                        matches = MessageDigest.isEqual(expected, actual);
                                    } else {
                                        matches = false;
                                    }

                                    // Cleared on both outcomes. A failure restarts Unlock with
                                    // zero digits and the error flag set.
                                    state.entered = "";
                                    profileState.update(null, matches ? state.unlockedState() : new PinEntryState(PinMode.Unlock, 0, true));
                                    break;
                                }
                                case 1: {
                                    // The first entry is kept for the comparison, and entry
                                    // restarts empty in Confirm mode.
                                    state.firstEntry = state.entered;
                                    PinMode phase = PinMode.Confirm;
                                    state.entered = "";
                                    PinEntryState value = new PinEntryState(phase, 0, false);
                                    profileState.getClass();
                                    profileState.update(null, value);
                                    break;
                                }
                                case 2: {
                                    Integer pendingLength = state.pendingLength;
                                    // Both buffers are cleared before the outcome is acted on, so
                                    // either way the next attempt starts from scratch.
                                    boolean confirmed = Equality.areEqual(state.entered, state.firstEntry);
                                    String pin = state.entered;
                                    state.entered = "";
                                    state.firstEntry = null;
                                    // A mismatch returns to Create with the error flag but leaves
                                    // pendingLength set, so the retry keeps the chosen length. A
                                    // match with no pending length is handled like a mismatch.
                                    if (confirmed && pendingLength != null) {
                                        state.pendingLength = null;
                                        int newLength = pendingLength;
                                        transformer.getClass();
                                        // Only this path hands a newly chosen PIN to the
                                        // repository, together with the pending length.
                                        transformer.apply(new Transform(pin, newLength, transformer));
                                        profileState.update(null, state.unlockedState());
                                    } else {
                                        profileState.update(null, new PinEntryState(PinMode.Create, 0, true));
                                    }
                                    break;
                                }
                                default:
                                    ErrorLogger.fail();
                                    return null;
                            }
                        }
                    }
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 11: {
                // The status replaces one field through SettingsState.copy. The loop rereads and
                // retries whenever another writer changes the value between getValue and
                // compareAndSet, so a concurrent update is not overwritten.
                int status = ((Number) arg).intValue();
                MutableProfileState profileState = ((SettingsViewModel) this.receiver).state;

                Object prev;
                do {
                    prev = profileState.getValue();
                } while (!profileState.compareAndSet(prev, SettingsState.copy((SettingsState) prev, null, status, false, 509)));

                result = UnitResult.INSTANCE;
                break;
            }
            case 12: {
                // Kinds 12, 13 and 14 delete rows up to the given value from three different
                // tables. The third table is touched only when schemaVersion is at least 4;
                // otherwise the call does nothing.
                long p0 = ((Number) arg).longValue();
                EventDatabase database = (EventDatabase) this.receiver;
                // Locking the database object serializes this delete with any other code that
                // synchronizes on the same instance.
                synchronized (database) {
                    database.deleteUpTo("events", p0);
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 13: {
                long p0 = ((Number) arg).longValue();
                EventDatabase database = (EventDatabase) this.receiver;
                synchronized (database) {
                    database.deleteUpTo("identifys", p0);
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 14: {
                long p0 = ((Number) arg).longValue();
                EventDatabase database = (EventDatabase) this.receiver;
                synchronized (database) {
                    if (database.schemaVersion >= 4) {
                        database.deleteUpTo("identify_interceptor", p0);
                    }
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 15: {
                boolean enabled = (Boolean) arg;
                ToggleViewModel controller = (ToggleViewModel) this.receiver;
                // Enabling saves a preference change and publishes ToggleState(true) directly.
                // Disabling saves nothing and republishes whatever currentState() returns.
                if (enabled) {
                    PreferenceStore preferences = controller.preferences;
                    preferences.getClass();
                    preferences.save(new PreferenceChange(0, true));
                    MutableProfileState profileState = controller.state;
                    ToggleState enabledState = new ToggleState(true);
                    profileState.getClass();
                    profileState.update(null, enabledState);
                } else {
                    MutableProfileState profileState = controller.state;
                    ToggleState value = controller.currentState();
                    profileState.getClass();
                    profileState.update(null, value);
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 16: {
                long newOffset = ((PointerPosition) arg).packedValue;
                PlaybackNode playback = (PlaybackNode) this.receiver;
                playback.getClass();
                // If no SeekCoordinator is found from this node, the offset is dropped. Otherwise
                // a SeekTask runs in the node's own coroutine scope, with a SeekCallback bound to
                // the same offset.
                SeekCoordinator seekCoordinator = (SeekCoordinator) NodeLookup.find(playback, SeekCoordinatorKey.INSTANCE);
                if (seekCoordinator != null) {
                    SeekCallback callback = new SeekCallback(playback, newOffset);
                    DelayHelper.launch(playback.coroutineScope(), null, null, new SeekTask(playback, newOffset, seekCoordinator, callback, null), 3);
                }

                result = UnitResult.INSTANCE;
                break;
            }
            case 17: {
                // Registers the argument as a listener of the receiver.
                Emitter player = (Emitter) arg;
                ((ListenerRegistry) this.receiver).listeners.add(player);
                result = UnitResult.INSTANCE;
                break;
            }
            default: {
                // A printable key press becomes a one-character CommitText, other key events may
                // map to editing commands, and the Boolean result tells whether the event was
                // consumed.
                KeyEvent event = ((KeyInput) arg).event;
                TextInputDispatcher dispatcher = (TextInputDispatcher) this.receiver;
                FocusRestorer focusRestorer = dispatcher.focusRestorer;
                boolean interactive = dispatcher.interactive;
                CommitText commit;
                // Only key-down events (action 0, ACTION_DOWN) with a non-control character commit
                // text. getUnicodeChar returns 0 for keys without a character, and 0 is an ISO
                // control, so such keys fall through to the command path.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyComposer composer = dispatcher.deadKeyComposer;
                    composer.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // In getUnicodeChar's result, bit 31 marks a combining accent and the low 31
                    // bits hold the accent itself.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // a dead key: keep its accent to combine with the next character
                        composer.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pending = composer.pendingDeadChar;
                        if (pending != null) {
                            composer.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent cannot combine with this
                            // character; then the typed character is committed alone and the
                            // accent is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }

                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }

                    if (codePoint != null) {
                        int character = codePoint;
                        // appendCodePoint writes two chars for a code point outside the Basic
                        // Multilingual Plane, so the text may be two chars long.
                        String text = new StringBuilder().appendCodePoint(character).toString();
                        commit = new CommitText(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }

                if (commit != null) {
                    // A non-interactive dispatcher commits nothing and reports the key unconsumed.
                    // After a commit, the focus restorer's pending value is cleared.
                    if (interactive) {
                        dispatcher.apply(ListFactory.listOf(commit));
                        focusRestorer.pending = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.type(event) == 2) {
                    KeyCommand command = KeyMapping.DEFAULT.map(event);
                    // Editing commands require an interactive dispatcher. Unmapped keys and
                    // blocked commands leave the event unconsumed.
                    if (command != null && (!command.editing || interactive)) {
                        BooleanHolder consumed = new BooleanHolder();
                        consumed.value = true;
                        KeyCommandAction action = new KeyCommandAction(command, dispatcher, consumed, 26);
                        EditorValue currentValue;
                        // The action works on a DefaultProperties built from the current value,
                        // offset mapping, layout and focus restorer. consumed starts true and the
                        // action may clear it.
                        DefaultProperties properties = new DefaultProperties(currentValue = dispatcher.value, dispatcher.offsetMapping, dispatcher.layoutState.current(), focusRestorer);
                        action.invoke(properties);
                        // onValueChange fires only when the command changed the selection or the
                        // text. It receives a copy of the current value carrying both new parts.
                        if (!TextRanges.equal(properties.selection, currentValue.selection) || !Equality.areEqual(properties.text, currentValue.text)) {
                            dispatcher.onValueChange.invoke(EditorValue.copy(currentValue, properties.text, properties.selection, 4));
                        }

                        // Set after every command that ran, even one that changed nothing.
                        dispatcher.inputState.changed = true;
                        handled = consumed.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }

                result = handled;
            }
        }

        return result;
    }
}
