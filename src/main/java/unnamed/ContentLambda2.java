/*
 * Composable content lambdas that read one navigation state source, with kind choosing what to
 * emit. Kind 0 shows the source string as text only when it is not blank. Kind 1 emits a box
 * layout node whose child content is the composable function held by the source. Any other kind
 * shows the string unconditionally. Each branch skips its work when the changed flags mark the
 * inputs as unchanged and the composer allows skipping.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements Function2{
   public final int kind;
   /**
    * Read with getValue on every invocation. Its value must be a String for kinds other than 1,
    * and a Function2 for kind 1.
    */
   public final NavigationState source;
   public ContentLambda2(NavigationState source, int kind)
   {
      this.kind = kind;
      this.source = source;
   }
   @Override
   public final Object invoke(final Object composer, final Object changed)
   {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      switch (this.kind)
      {
         case 0:
         {
            int dirty = ((Number) changed).intValue();
            // The low bits of dirty are handed to shouldStart; a false answer skips the whole
            // group.
            if (composerImpl.shouldStart(1 & dirty, (dirty & 0x3) != 2))
            {
               if (!StringCuts.isBlank((CharSequence) this.source.getValue()))
               {
                  // The text and empty branches open groups with different keys, so the composer
                  // keeps the two variants apart.
                  composerImpl.startGroup(-327061465);
                  Text.show((String) this.source.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
               }
               else
               {
                  composerImpl.startGroup(-1548950640);
               }
               composerImpl.endGroup(false);
            }
            else
            {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1:
         {
            int dirty = ((Number) changed).intValue();
            if (composerImpl.shouldStart(dirty & 1, (dirty & 0x3) != 2))
            {
               // The pop-back emitter is created once and remembered, so recomposition reuses the
               // same instance.
               Object remembered = composerImpl.rememberedValue();
               if (remembered == SlotMarkers.EMPTY)
               {
                  remembered = new DefaultEmitter(24);
                  composerImpl.updateRememberedValue(remembered);
               }
               Emitter popBackHandler = (Emitter) remembered;
               ModifierChain contentModifier = Modifiers.create(EmptyModifier.INSTANCE, false, popBackHandler);
               MeasurePolicy measurePolicy = Layouts.boxMeasurePolicy(Alignments.TOP_START, false);
               int compositeKeyHash = CompositionUtils.currentCompositeKeyHash(composerImpl);
               CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
               ModifierChain modifier = ComposeNodes.materialize(composerImpl, contentModifier);
               NodeFactory.COMPANION.getClass();
               NodeFactory factoryLambda = ComposeNode.CONSTRUCTOR;
               composerImpl.emitNode();
               // A new node is created only while inserting. On recomposition the existing node is
               // reused, and only its properties are set below.
               if (composerImpl.inserting)
               {
                  composerImpl.createNode(factoryLambda);
               }
               else
               {
                  composerImpl.useNode();
               }
               ComposeNodes.set(ComposeNode.SET_MEASURE_POLICY, composerImpl, measurePolicy);
               ComposeNodes.set(ComposeNode.SET_RESOLVED_LOCALS, composerImpl, localMap);
               Setter setCompositeKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
               // The key hash is written on insertion, or when the remembered value differs from
               // the current hash.
               if (composerImpl.inserting || !Equality.equal(composerImpl.rememberedValue(), compositeKeyHash))
               {
                  ComposeNodes.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
               }
               ComposeNodes.set(ComposeNode.SET_MODIFIER, composerImpl, modifier);
               ComposeNodes.invokeAndEndNode(0, (Function2) this.source.getValue(), composerImpl, true);
            }
            else
            {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default:
         {
            // Skips only when the low two flag bits equal 2 and the composer reports that it is
            // skipping.
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.skipping())
            {
               composerImpl.skipToGroupEnd();
            }
            else
            {
               Text.show((String) this.source.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
            }
            return Unit.INSTANCE;
         }
      }

   }
}
