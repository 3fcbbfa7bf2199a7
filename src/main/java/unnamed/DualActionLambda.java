/*
 * Places the wrapped Placeable at offset (0, 0) in the PlacementScope it is invoked with, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DualActionLambda extends ArityLambda implements Emitter {
   public final int type;
   public final Placeable source;

   public DualActionLambda(Placeable source, int type) {
       super(1);
      this.type = type;
      this.source = source;
   }

   @Override
   public final Object invoke(Object scope) {
      int type = this.type;
      Unit unit = Unit.INSTANCE;
      Placeable source = this.source;
      // A type of 0 uses placeAt; every other value uses placeRelativeAt, which is the variant
      // that honours layout direction.
      switch (type) {
         case 0:
            PlacementScope.placeAt((PlacementScope) scope, source, 0, 0);
            return unit;
         default:
            PlacementScope.placeRelativeAt((PlacementScope) scope, source, 0, 0);
            return unit;
      }
   }
}
