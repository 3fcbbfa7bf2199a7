/*
 * Draws the parental-control screens with Jetpack Compose's composer. ParentalControlScreen
 * collects the view model's state and hands each value to screenContent, which picks one of three
 * bodies: PinEntryScreen while a PinEntryState is current, a PIN length chooser while the unlocked
 * state has no enabled PIN, and AgeLimitSettings otherwise. PinEntryScreen stacks a title, a
 * message, PinDots and PinKeypad, whose keys are SettingsCard circles; AgeLimitSettings puts
 * AgeLimitTitle above a bordered card of LimitOption rows. Each composable opens a restart group,
 * folds its arguments into dirty flags, runs or skips its body, and registers a block that replays
 * it with the same arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ParentalControlScreensKt {
    /**
     * Rounded outline shared by the age-limit card's border and its clip, so both follow the same
     * corners.
     */
    public static final CornerShape cardShape = CornerShapes.rounded(20.0F);
    /**
     * Inner padding for every LimitOption row, handed to itemRow.
     */
    public static final PaddingValues contentPadding = new PaddingValues(22.0F, 22.0F, 25.5F, 15.5F);
    /**
     * Width of each keypad circle in SettingsCard and of the blank spacer that starts the keypad's
     * last row, so the spacer takes exactly one key's place.
     */
    public static final float contentWidth;

    static {
        contentWidth = 72.0F;
    }

    /**
     * Shows the fixed "Age limit" heading at 16 sp, semi-bold, in the theme's secondary text
     * color.
     */
    public static final void AgeLimitTitle(int changed, Composer composer) {
        composer.startRestartGroup(-1950303198);
        // With no parameters only the low two bits matter: the second argument is false only when
        // changed & 3 is 2. AgeLimitSettings passes 6 (6 & 3 = 2), so the heading may skip on
        // recomposition.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long secondary = ((SettingsColors) composer.consume(LocalSettings.colors)).secondaryText;
            Object fontFamily = null;
            long fontSize = TextStyleSpec.sp(16);
            Integer weight = FontWeights.SEMI_BOLD;
            Text.show("Age limit", PaddingModifiers.padding(EmptyModifier.INSTANCE, 12.0F, 0.0F, 12.0F, 8.0F, 2),
                    secondary, fontSize, weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0,
                    261928);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the caller's original flags rather than a computed value, so
            // a replay makes the same skip decision.
            scopeUpdate.updateBlock = new ComposeLambdaDispatcher(changed, 22);
        }
    }

    /**
     * One full-width, clickable age-limit row on the surface color; its content (label plus an
     * optional check mark) is a remembered lambda placed by itemRow with the shared contentPadding
     * and the row's position.
     */
    public static final void LimitOption(String label, boolean selected, ItemPosition itemPosition, ValueSupplier onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1012023265);
        // Recomposition flags: bits of every parameter whose value is not already known to the caller.
        int dirty;
        // Each parameter owns a slot: label mask 6, selected 0x30, itemPosition 0x180, onClick
        // 0xc00. A slot the caller already set is trusted; an empty one is filled by comparing
        // with the last composition, the higher bit meaning different and the lower the same (4/2,
        // 32/16, 256/128, 2048/1024).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The enum is compared by ordinal, so two positions count as the same whenever their
            // ordinals match.
            dirty |= composer.changedInt(itemPosition.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and each slot's "same" bit (2, 16, 128, 1024), which sum to 1170. The
        // second argument is false only when bit 0 is clear and all four parameters reported the
        // same value; any changed parameter sets its higher bit instead and forces the body to
        // run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierChain clickable = androidx.compose.foundation.ClickableKt.clickable(
                    Equality.background(SizeModifiers.fraction(EmptyModifier.INSTANCE, 1.0F),
                            ((ColorScheme) composer.consume(ColorLocals.colorScheme)).surface, Equality.shape),
                    false, null, onClick, 15);
            // Label and selected are captured in the content lambda, remembered under a fixed key.
            RowScope content = ComposableLambdas.rememberComposableLambda(-1634805805, new LimitOptionContent(label, selected), composer);
            // dirty >> 3 & 0x70 moves itemPosition's slot (bits 7-9) to bits 4-6, itemRow's second
            // parameter, and 0xc00 marks its fourth, the content lambda, as already known.
            UploadFileUtils.itemRow(contentPadding, itemPosition, clickable, content, composer, 0xc00 | dirty >> 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new LimitOptionBlock(label, selected, itemPosition, onClick, changed);
        }
    }

    /**
     * Age-limit chooser: a scrollable column with the heading, a bordered card holding a "No
     * limit" row and one row per preset age, and an explanatory note below the card. Each preset
     * row's click handler is built from onSelect and its age; "No limit" uses onNoLimit.
     */
    public static final void AgeLimitSettings(AgeLimitState ageLimitState, Emitter onSelect, ValueSupplier onNoLimit, Composer composer, int changed) {
        // Read before the restart group opens; null means no limit is set and selects the "No
        // limit" row.
        Integer minAge = ageLimitState.minAge;
        composer.startRestartGroup(1075730524);
        // Unlike LimitOption, all three slots are compared every time, whatever the caller set,
        // and the results are ORed over the caller's bits.
        int dirty = changed | (composer.changedInstance(ageLimitState) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16)
                | (composer.changedInstance(onNoLimit) ? 256 : 128);
        // 0x93 keeps bit 0 and the three "same" bits (2 + 16 + 128 = 146), so the body is skipped
        // only when none of the three changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Fills the screen, scrolls vertically, keeps 20 on the sides, and pads top and bottom
            // by the system insets, adding 22 at the bottom.
            ModifierChain withBottomPad = PaddingModifiers.padding(
                    Modifiers.verticalScroll(SizeModifiers.fillMaxSize, Modifiers.rememberScrollState(composer), true, true),
                    20.0F, Padding.topInset(composer), 20.0F, Spacing.bottomInset(composer) + 22.0F);
            BoxAlignment alignment = Alignments.start;
            Object arrangement = new ArrangementSpec(0);
            MeasurePolicy measurePolicy = BoxLayouts.columnPolicy(arrangement, alignment, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCompositionLocalScope();
            ModifierChain materialized = CollectionUtils.materializeModifier(composer, withBottomPad);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Node setup follows the same order in every layout here: open a reusable node, create
            // it on first insertion or reuse the existing one, then update measure policy,
            // composition locals, key hash and modifier. A matching end(true) must follow the
            // node's children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            CollectionUtils.update(setMeasurePolicy, composer, measurePolicy);
            Setter setLocals = UiNodeSetters.setLocals;
            CollectionUtils.update(setLocals, composer, localMap);
            Integer keyHash = currentCompositeKeyHash;
            Setter setKeyHash = UiNodeSetters.setKeyHash;
            CollectionUtils.update(setKeyHash, composer, keyHash);
            KeyHashSetter applyKeyHash = UiNodeSetters.applyKeyHash;
            CollectionUtils.applyKeyHash(composer, applyKeyHash);
            Setter setModifier = UiNodeSetters.setModifier;
            CollectionUtils.update(setModifier, composer, materialized);
            AgeLimitTitle(6, composer);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            CornerShape shape = ParentalControlScreensKt.cardShape;
            // The 1-wide outline border is drawn with cardShape and the card is then clipped to
            // the same shape, so row backgrounds stay inside the rounded corners.
            ModifierChain card = LayerModifiers.clip(LayerModifiers.border(empty, 1.0F, ((SettingsColors) composer.consume(LocalSettings.colors)).outline, shape), shape);
            // The card is a second column node nested in the first, reusing the same arrangement
            // and start alignment.
            MeasurePolicy cardMeasurePolicy = BoxLayouts.columnPolicy(arrangement, alignment, composer, 0);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardLocalMap = composer.getCompositionLocalScope();
            ModifierChain cardMaterialized = CollectionUtils.materializeModifier(composer, card);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(setMeasurePolicy, composer, cardMeasurePolicy);
            CollectionUtils.update(setLocals, composer, cardLocalMap);
            // applyHash does in one call the key-hash update and application that the outer column
            // makes as two.
            ComposeNodes.applyHash(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
            CollectionUtils.update(setModifier, composer, cardMaterialized);
            List agePresets = ageLimitState.presets;
            // Builds the "No limit" row's flags: dirty << 3 & 0x1c00 moves onNoLimit's slot (bits
            // 7-9) to bits 10-12, LimitOption's onClick slot, so that callback is not compared
            // again. 0x186 sets bits 1-2 and 7-8, so label (a literal) and itemPosition (always
            // First) skip comparison, while selected is compared.
            int noLimitChanged = dirty << 3 & 0x1c00 | 0x186;
            // "No limit" is always the first row and is selected exactly when minAge is null.
            LimitOption("No limit", minAge == null, ItemPosition.First, onNoLimit, composer, noLimitChanged);
            // The replaceable group around the loop lets the number of preset rows change between
            // compositions without shifting the slots that follow.
            composer.startReplaceableGroup(1573403275);
            Iterator iterator = agePresets.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after an int overflow from more than Integer.MAX_VALUE
                // items, which throwIndexOverflow reports.
                if (index < 0) {
                    Collections2.throwIndexOverflow();
                    throw null;
                }
                int age = ((Number) item).intValue();
                String label = age + "+";
                // A preset is selected when its age equals minAge; if the presets held the same
                // age twice, both rows would show as selected.
                boolean selected = minAge != null && minAge.intValue() == age;
                // "No limit" already holds First, so presets are Inner except the last one. For
                // presets [7, 12, 16] the rows read "7+", "12+", "16+" as Inner, Inner, Last; with
                // no presets no row is Last.
                ItemPosition position = index == agePresets.size() - 1 ? ItemPosition.Last : ItemPosition.Inner;
                // The handler is rebuilt when onSelect was reported different ((dirty & 0x70) ==
                // 32) or this age differs from the one stored for this slot. The non-short-circuit
                // | makes changedInt run every time, keeping the slot sequence aligned.
                boolean invalid = (dirty & 0x70) == 32 | composer.changedInt(age);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == CompositionKeys.EMPTY) {
                    onClick = new BoundIntLambda(onSelect, age, 3);
                    composer.updateRememberedValue(onClick);
                }
                // Flags 0 leave every slot for LimitOption to compare itself.
                LimitOption(label, selected, position, (ValueSupplier) onClick, composer, 0);
                index = nextIndex;
            }
            // Closes the loop's group, then the card node.
            composer.end(false);
            composer.end(true);
            long secondary = ((SettingsColors) composer.consume(LocalSettings.colors)).secondaryText;
            Object fontFamily = null;
            long fontSize = TextStyleSpec.sp(13);
            long lineHeight = TextStyleSpec.sp(18);
            // Note under the card at 13 sp with an 18 sp line height.
            Text.show("Apps rated above the limit cannot be installed. Setting a limit asks for a PIN, and that PIN is needed to open this screen again.",
                    PaddingModifiers.padding(empty, 12.0F, 12.0F, 12.0F, 0.0F, 8), secondary, fontSize, null, fontFamily,
                    0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 259944);
            // Closes the outer scrolling column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeBlock(ageLimitState, onSelect, onNoLimit, changed, 29);
        }
    }

    /**
     * Shows a single keypad character at 26 sp, semi-bold, in the theme's onSurface color.
     */
    public static final void KeyLabel(char key, Composer composer, int changed) {
        composer.startRestartGroup(-36369639);
        int dirty;
        // The last key is kept in the next cache slot: a matching Character gives 2 (same),
        // anything else stores the new key and gives 4 (different).
        if ((changed & 6) == 0) {
            Object cached = composer.nextSlotForCache();
            int keyBits;
            if (cached instanceof Character && key == ((Character) cached).charValue()) {
                keyBits = 2;
            } else {
                composer.updateCachedValue(key);
                keyBits = 4;
            }
            dirty = changed | keyBits;
        } else {
            dirty = changed;
        }
        // dirty & 3 is 2 only when the key matched and bit 0 is clear; a new key sets bit 2,
        // leaves bits 0-1 at 0 and forces the redraw.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String text = String.valueOf(key);
            long color = ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface;
            Object fontFamily = null;
            Text.show(text, null, color, TextStyleSpec.sp(26), FontWeights.SEMI_BOLD, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597440, 0, 261930);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new KeyLabelBlock(key, changed);
        }
    }

    /**
     * A row of four dots, 16 apart and vertically centered, showing how many PIN characters are
     * entered; a filledCount above 4 fills all four, and 0 or less fills none.
     */
    public static final void PinDots(int filledCount, int changed, Composer composer, ModifierChain modifier, boolean incorrect) {
        composer.startRestartGroup(850390205);
        // Slots: filledCount bits 1-3, incorrect 4-6, modifier 7-9. The modifier is never compared
        // here and relies on the caller's bits; PinEntryScreen passes 384 (bits 7 and 8) to mark
        // it the same.
        int dirty = (composer.changedInt(filledCount) ? 4 : 2) | changed | (composer.changedBoolean(incorrect) ? 32 : 16);
        // 0x93 tests bit 0 and the "same" bits 2, 16 and 128; with 384 from PinEntryScreen, bit
        // 128 is always set, so only a change in filledCount or incorrect forces a redraw.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LayoutPolicy measurePolicy = BoxLayouts.rowPolicy(new SpacedArrangement(16.0F, true, new ArrangementAlign(11)),
                    Alignments.centerVertically, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCompositionLocalScope();
            ModifierChain materialized = CollectionUtils.materializeModifier(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            CollectionUtils.update(UiNodeSetters.setLocals, composer, localMap);
            Integer keyHash = currentCompositeKeyHash;
            CollectionUtils.update(UiNodeSetters.setKeyHash, composer, keyHash);
            CollectionUtils.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
            CollectionUtils.update(UiNodeSetters.setModifier, composer, materialized);
            composer.startReplaceableGroup(-713930658);
            for (int dot = 0; dot < 4; dot++) {
                // Dots fill from the left: with filledCount 2, dots 0 and 1 are filled and dots 2
                // and 3 empty.
                int filled = dot < filledCount ? 1 : 0;
                ModifierChain dotModifier = LayerModifiers.clip(SizeModifiers.width(EmptyModifier.INSTANCE, 14.0F), RoundedOutlineShapes.DEFAULT);
                long dotColor;
                // An incorrect entry paints every dot in the error color, filled or not; otherwise
                // filled dots use onSurface and empty ones the outline color.
                if (incorrect) {
                    // Each color branch reads its composition local inside its own replaceable
                    // group, so switching branches never reuses the other branch's slots.
                    composer.startReplaceableGroup(159335610);
                    dotColor = ((SettingsColors) composer.consume(LocalSettings.colors)).error;
                    composer.end(false);
                } else if (filled != 0) {
                    composer.startReplaceableGroup(159338042);
                    dotColor = ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface;
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(159340378);
                    dotColor = ((SettingsColors) composer.consume(LocalSettings.colors)).outline;
                    composer.end(false);
                }
                // Each dot is a 14-wide box clipped to the default rounded shape and filled with
                // the chosen color.
                Boxes.Box(Equality.background(dotModifier, dotColor, Equality.shape), composer, 0);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new PinDotsBlock(filledCount, incorrect, modifier, changed);
        }
    }

    /**
     * Numeric keypad: three rows of digit keys 1-9, then a row with a blank space, a backspace key
     * and a confirm key, everything 14 apart in a centered column. Digit and backspace handlers
     * are built from onKey; confirm hands onConfirm straight to its key.
     */
    public static final void PinKeypad(Emitter onKey, ValueSupplier onConfirm, Composer composer, int changed) {
        BoxAlignment rowAlignment = Alignments.centerVertically;
        composer.startRestartGroup(-1947999436);
        int keyDirty;
        // onKey uses slot bits 1-3 and onConfirm bits 4-6; each is compared only when the caller
        // left its slot empty.
        if ((changed & 6) == 0) {
            keyDirty = (composer.changedInstance(onKey) ? 4 : 2) | changed;
        } else {
            keyDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? keyDirty | (composer.changedInstance(onConfirm) ? 32 : 16) : keyDirty;
        // 0x13 keeps bit 0 and the "same" bits 2 and 16 (sum 18), so the keypad is skipped only
        // when both callbacks are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy columnPolicy = BoxLayouts.columnPolicy(new SpacedArrangement(14.0F, true, new ArrangementAlign(11)),
                    Alignments.centerHorizontally, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCompositionLocalScope();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ModifierChain materialized = CollectionUtils.materializeModifier(composer, empty);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
            CollectionUtils.update(UiNodeSetters.setLocals, composer, localMap);
            Integer keyHash = currentCompositeKeyHash;
            CollectionUtils.update(UiNodeSetters.setKeyHash, composer, keyHash);
            CollectionUtils.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
            CollectionUtils.update(UiNodeSetters.setModifier, composer, materialized);
            composer.startReplaceableGroup(-860477291);
            // Each string is one row whose characters become its keys in order, so "123" gives
            // keys 1, 2 and 3.
            Iterator iterator = Collections2.listOf(new String[]{"123", "456", "789"}).iterator();
            Object emptyMarker;
            while (true) {
                boolean hasNext = iterator.hasNext();
                emptyMarker = CompositionKeys.EMPTY;
                if (!hasNext) {
                    break;
                }
                String keys = (String) iterator.next();
                LayoutPolicy rowPolicy = BoxLayouts.rowPolicy(new SpacedArrangement(14.0F, true, new ArrangementAlign(11)),
                        rowAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.getCompositionLocalScope();
                ModifierChain rowMaterialized = CollectionUtils.materializeModifier(composer, empty);
                NodeConstructor rowConstructor = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.update(UiNodeSetters.setMeasurePolicy, composer, rowPolicy);
                CollectionUtils.update(UiNodeSetters.setLocals, composer, rowLocalMap);
                Integer rowKeyHashBoxed = rowKeyHash;
                CollectionUtils.update(UiNodeSetters.setKeyHash, composer, rowKeyHashBoxed);
                CollectionUtils.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
                CollectionUtils.update(UiNodeSetters.setModifier, composer, rowMaterialized);
                composer.startReplaceableGroup(-1717203675);
                for (int position = 0; position < keys.length(); position++) {
                    char key = keys.charAt(position);
                    // (dirty & 0xe) == 4 means onKey was reported different, which invalidates
                    // every remembered digit handler.
                    int emitterChanged = (dirty & 0xe) == 4 ? 1 : 0;
                    // The key char sits in its own cache slot, read before the handler slot; both
                    // slots are consumed on every iteration, so the slot order stays fixed.
                    Object cached = composer.nextSlotForCache();
                    int keyChanged;
                    if (cached instanceof Character && key == ((Character) cached).charValue()) {
                        keyChanged = 0;
                    } else {
                        composer.updateCachedValue(key);
                        keyChanged = 1;
                    }
                    int invalid = emitterChanged | keyChanged;
                    Object onClick = composer.rememberedValue();
                    // A digit handler is rebuilt from onKey and the key when either changed or
                    // nothing is remembered yet.
                    if (invalid != 0 || onClick == emptyMarker) {
                        onClick = new DigitKeyClick(onKey, key);
                        composer.updateRememberedValue(onClick);
                    }
                    // defaults 1 makes SettingsCard replace the passed false with true, so digit
                    // keys get the surface background; 384 marks the label slot as known.
                    SettingsCard(false, (ValueSupplier) onClick,
                            ComposableLambdas.rememberComposableLambda(1885667241, new DigitKeyLabel(key), composer), composer, 384, 1);
                }
                composer.end(false);
                composer.end(true);
            }
            int unchanged = 0;
            composer.end(false);
            LayoutPolicy lastRowPolicy = BoxLayouts.rowPolicy(new SpacedArrangement(14.0F, true, new ArrangementAlign(11)),
                    rowAlignment, composer, 6);
            int lastRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap lastRowLocalMap = composer.getCompositionLocalScope();
            ModifierChain lastRowMaterialized = CollectionUtils.materializeModifier(composer, empty);
            NodeConstructor lastRowConstructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(lastRowConstructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(UiNodeSetters.setMeasurePolicy, composer, lastRowPolicy);
            CollectionUtils.update(UiNodeSetters.setLocals, composer, lastRowLocalMap);
            Integer lastRowKeyHashBoxed = lastRowKeyHash;
            CollectionUtils.update(UiNodeSetters.setKeyHash, composer, lastRowKeyHashBoxed);
            CollectionUtils.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
            CollectionUtils.update(UiNodeSetters.setModifier, composer, lastRowMaterialized);
            // The blank takes one key's width (contentWidth), so backspace and confirm line up
            // under 8 and 9.
            ServiceLocator.Spacer(composer, SizeModifiers.width(empty, contentWidth));
            // Only onKey invalidates the backspace handler, since that key has no per-key value.
            int emitterChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object onBackspace = composer.rememberedValue();
            if (emitterChanged != 0 || onBackspace == emptyMarker) {
                onBackspace = new EmitterLambda(onKey, 11);
                composer.updateRememberedValue(onBackspace);
            }
            // Backspace also uses defaults 1 and so draws with the surface background like the
            // digits.
            SettingsCard(false, (ValueSupplier) onBackspace, KeypadIcons.backspace, composer, 384, 1);
            // Confirm passes defaults 0, so selected stays false and the key has no surface
            // background. dirty & 0x70 forwards onConfirm's slot unchanged, since it is
            // SettingsCard's second parameter too, and 0x186 marks selected and the icon as known.
            SettingsCard(false, onConfirm, KeypadIcons.confirm, composer, dirty & 0x70 | 0x186, 0);
            // Closes the last row, then the column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IntPairBlock(changed, 13, onKey, onConfirm);
        }
    }

    /**
     * One circular key: a contentWidth-wide circle clipped to the default rounded shape, filled
     * with the surface color when selected, clickable with valueSupplier, and centering rowScope's
     * content in a box.
     */
    public static final void SettingsCard(boolean selected, ValueSupplier valueSupplier, RowScope rowScope, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-522352572);
        // Bit 0 of defaults means selected was not supplied: its slot is marked known (6) here,
        // and the executed body then sets selected to true.
        int selectedDefault = defaults & 1;
        int dirty;
        if (selectedDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // valueSupplier and rowScope are compared by instance only when the caller left their
        // slots empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(valueSupplier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(rowScope) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (selectedDefault != 0) {
                selected = true;
            }
            ModifierChain circle = LayerModifiers.clip(SizeModifiers.width(EmptyModifier.INSTANCE, contentWidth), RoundedOutlineShapes.DEFAULT);
            long color;
            // Each branch opens its own replaceable group; only the selected branch reads the
            // theme.
            if (selected) {
                composer.startReplaceableGroup(530360619);
                color = ((ColorScheme) composer.consume(ColorLocals.colorScheme)).surface;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(530361231);
                composer.end(false);
                // Unselected keys use a fixed color from colorOf rather than a theme color.
                color = Utils.colorOf(0x00000000);
            }
            ModifierChain clickable = androidx.compose.foundation.ClickableKt.clickable(Equality.background(circle, color, Equality.shape), false, null,
                    valueSupplier, 15);
            LayoutPolicy measurePolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCompositionLocalScope();
            ModifierChain materialized = CollectionUtils.materializeModifier(composer, clickable);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            CollectionUtils.update(UiNodeSetters.setLocals, composer, localMap);
            Integer keyHash = currentCompositeKeyHash;
            CollectionUtils.update(UiNodeSetters.setKeyHash, composer, keyHash);
            CollectionUtils.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
            CollectionUtils.update(UiNodeSetters.setModifier, composer, materialized);
            // dirty >> 6 & 0xe moves rowScope's slot (bits 7-9) to bits 1-3 for the content call,
            // which also ends the box node.
            ComposeNodes.invokeAndEndNode(dirty >> 6 & 0xe, rowScope, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SettingsCardBlock(selected, valueSupplier, rowScope, changed, defaults);
        }
    }

    /**
     * Root of the feature: a "Parental Control" screen on the theme background whose back action
     * and body both come from viewModel.
     */
    public static final void ParentalControlScreen(ParentalControlViewModel viewModel, ValueSupplier onBack, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(819265000);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The view model's uiState is collected as state; screenContent reads its latest value
            // each time the body runs.
            NavigationState uiState = Collections2.collectAsState(viewModel.uiState, composer);
            // The back handler is rebuilt when viewModel is reported or found different, or when
            // onBack's slot reads 32 (different); otherwise the remembered one is reused.
            int invalid = ((dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object onBackClick = composer.rememberedValue();
            if (invalid != 0 || onBackClick == CompositionKeys.EMPTY) {
                onBackClick = new PairLambda(9, viewModel, onBack);
                composer.updateRememberedValue(onBackClick);
            }
            // The content lambda ignores its padding and flags arguments and delegates straight to
            // screenContent.
            Padding.Screen("Parental Control", (ValueSupplier) onBackClick,
                    Equality.background(modifier.then(SizeModifiers.fillMaxSize),
                            ((ColorScheme) composer.consume(ColorLocals.colorScheme)).background, Equality.shape),
                    ComposableLambdas.rememberComposableLambda(-1464590843, (Function3) (padding, c, f) -> screenContent(viewModel, uiState, (Composer) c), composer),
                    composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeBlock(viewModel, onBack, modifier, changed, 27, false);
        }
    }

    /**
     * PIN entry: a centered column with a mode-dependent title and message, PinDots for the
     * entered count, and PinKeypad at the bottom, with weighted spacers between them.
     */
    public static final void PinEntryScreen(PinEntryState pinEntryState, Emitter onKey, ValueSupplier onConfirm, Composer composer, int changed) {
        // error and mode are read before the restart group opens and drive the title, the message
        // and the dot colors.
        boolean incorrect = pinEntryState.error;
        PinMode mode = pinEntryState.mode;
        composer.startRestartGroup(-1749185285);
        // pinEntryState is compared by equality with changed, not by instance, so an equal new
        // state object does not by itself force a redraw.
        int dirty = changed | (composer.changed(pinEntryState) ? 4 : 2) | (composer.changedInstance(onKey) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierChain padded = PaddingModifiers.padding(SizeModifiers.fillMaxSize, 20.0F, Padding.topInset(composer), 20.0F,
                    Spacing.bottomInset(composer) + 24.0F);
            BoxAlignment alignment = Alignments.centerHorizontally;
            MeasurePolicy measurePolicy = BoxLayouts.columnPolicy(new ArrangementSpec(0), alignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCompositionLocalScope();
            ModifierChain materialized = CollectionUtils.materializeModifier(composer, padded);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            CollectionUtils.update(UiNodeSetters.setLocals, composer, localMap);
            Integer keyHash = currentCompositeKeyHash;
            CollectionUtils.update(UiNodeSetters.setKeyHash, composer, keyHash);
            CollectionUtils.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
            CollectionUtils.update(UiNodeSetters.setModifier, composer, materialized);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Weights 0.7 here and 1.0 above the keypad split the free height 0.7 : 1, placing the
            // title block above the middle and the keypad at the bottom.
            ServiceLocator.Spacer(composer, SizeModifiers.weight(empty, 0.7F));
            // The title follows PinMode's declaration order: ordinal 0 gives "Enter PIN", 1
            // "Create a PIN", 2 "Repeat the PIN". Reordering the constants changes which title
            // each mode shows.
            int ordinal = mode.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorLogger.noWhenBranchMatched();
                        return;
                    }
                    title = "Repeat the PIN";
                } else {
                    title = "Create a PIN";
                }
            } else {
                title = "Enter PIN";
            }
            long titleColor = ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface;
            Object fontFamily = null;
            Text.show(title, null, titleColor, TextStyleSpec.sp(20), FontWeights.SEMI_BOLD, fontFamily, 0L, new TextAlign(3), 0L, 0, false, 0,
                    0, null, null, composer, 1597440, 0, 260906);
            PinMode unlock = PinMode.Unlock;
            // Error cases come first: incorrect in Unlock mode reads "Wrong PIN. Try again.", and
            // incorrect in any other mode reports mismatched PINs. Without an error, Unlock,
            // Create and the remaining mode each get their own hint.
            String message = incorrect && mode == unlock ? "Wrong PIN. Try again."
                    : incorrect ? "The two PINs did not match. Start again."
                    : mode == unlock ? "Parental Control is on. Enter the PIN to change it."
                    : mode == PinMode.Create ? "This PIN will be asked for every time this screen is opened."
                    : "Enter the same PIN once more.";
            long messageColor;
            // Separate replaceable groups per color branch, as in PinDots.
            if (incorrect) {
                composer.startReplaceableGroup(-80117895);
                messageColor = ((SettingsColors) composer.consume(LocalSettings.colors)).error;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-80044425);
                messageColor = ((SettingsColors) composer.consume(LocalSettings.colors)).secondaryText;
                composer.end(false);
            }
            long fontSize = TextStyleSpec.sp(14);
            long lineHeight = TextStyleSpec.sp(20);
            Text.show(message, PaddingModifiers.padding(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13), messageColor, fontSize, null,
                    fontFamily, 0L, new TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 258920);
            // 384 tells PinDots to treat its padded modifier as unchanged; only enteredCount and
            // incorrect are compared.
            PinDots(pinEntryState.enteredCount, 384, composer, PaddingModifiers.padding(empty, 0.0F, 28.0F, 0.0F, 0.0F, 13),
                    incorrect);
            ServiceLocator.Spacer(composer, SizeModifiers.weight(empty, 1.0F));
            // dirty >> 3 & 0x7e moves onKey (bits 4-6) and onConfirm (bits 7-9) into PinKeypad's
            // slots at bits 1-6 and drops bit 0.
            PinKeypad(onKey, onConfirm, composer, dirty >> 3 & 0x7e);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeBlock(pinEntryState, onKey, onConfirm, changed, 28);
        }
    }

    /** An age-limit row's content: its label, and a check mark ("Selected") on the chosen one. */
    static Object optionContent(String label, boolean selected, Composer composer) {
        Text.show(label, null, 0L, TextStyleSpec.sp(16), null, null, 0L, null, 0L, 0, false, 1, 1, null, null, composer, 0, 0, 0);
        // Only the chosen row gets the "Selected" image; the others show the label alone.
        if (selected) {
            Images.image(null, "Selected", null, null, Images.FIT, 1.0F, null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }

    /** The PIN lengths offered when a PIN is created. */
    private static final int[] PIN_LENGTHS = {4, 6};

    /**
     * The parental-control screen's body for the view model's state: the PIN entry (digits go to
     * the driver, backspace drops the last one), the PIN length while no PIN is set, or, once
     * unlocked, the age-limit settings.
     */
    private static Object screenContent(ParentalControlViewModel viewModel, NavigationState uiState, Composer composer) {
        // Any value that is not a PinEntryState is cast to UnlockedState, so a state of another
        // type would throw ClassCastException.
        Object state = uiState.getValue();
        if (state instanceof PinEntryState) {
            PinEntryState entry = (PinEntryState) state;
            DriverState driver = viewModel.driver;
            // Digits reach the driver's onDigit through a DispatchFunction.
            Emitter onDigit = new DispatchFunction(1, driver, DriverState.class, "onDigit", "onDigit(C)V", 0, 10);
            Emitter onKey = key -> {
                // Backspace ('\b') is handled here instead of by the driver; every other key is
                // forwarded as a digit.
                if ((Character) key != '\b') {
                    return onDigit.invoke(key);
                }
                // Backspace on an empty entry does nothing. Otherwise the last character is
                // dropped and a new PinEntryState with the same mode, the shorter count and the
                // error cleared is published: "123" becomes "12" with count 2.
                if (!driver.entered.isEmpty()) {
                    driver.entered = driver.entered.substring(0, driver.entered.length() - 1);
                    driver.uiState.setValue(new PinEntryState(entry.mode, driver.entered.length(), false));
                }
                return Unit.INSTANCE;
            };
            PinEntryScreen(entry, onKey, () -> Unit.INSTANCE, composer, 0);
        } else if (!((UnlockedState) state).pin.enabled) {
            // No PIN yet: its length is chosen first, which starts creating it (DispatchFunction 9);
            // the age limit follows once the PIN is confirmed.
            Emitter onLength = new DispatchFunction(1, viewModel.driver, DriverState.class, "onPinLength", "onPinLength(I)V", 0, 9);
            Text.show("PIN length", null, 0L, TextStyleSpec.sp(16), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 1, null, null, composer, 0, 0, 0);
            // Each length becomes a row reading "4 digits" or "6 digits"; the first length is
            // First and every later one Last, and no row is ever shown as selected.
            for (int length : PIN_LENGTHS) {
                LimitOption(length + " digits", false, length == PIN_LENGTHS[0] ? ItemPosition.First : ItemPosition.Last,
                        () -> onLength.invoke(length), composer, 0);
            }
        } else {
            // Choosing a preset passes its age to selectAgeLimit; "No limit" passes null.
            AgeLimitSettings(((UnlockedState) state).ageLimit, age -> {
                viewModel.selectAgeLimit((Integer) age);
                return Unit.INSTANCE;
            }, () -> {
                viewModel.selectAgeLimit(null);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
