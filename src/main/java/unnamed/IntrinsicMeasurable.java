/*
 * Lets an implementer supply only measure. Each of the four intrinsic size defaults wraps this in
 * a new IntrinsicMeasurableWrapper and delegates to the matching IntrinsicMeasureUtils function
 * with the same scope, constraints and extent.
 */
package unnamed;

public interface IntrinsicMeasurable extends IntrinsicModifier {

   /**
    * Receives both the Constraints object and a long constraintsValue; none of the defaults shown
    * here call it directly.
    */
   Placeable measure(Measurable measurable, Constraints constraints, long constraintsValue);

   default int minIntrinsicWidth(MeasureScope scope, Constraints constraints, int extent) {
      IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(this);
      return IntrinsicMeasureUtils.minIntrinsicWidth(wrapper, scope, constraints, extent);
   }

   default int maxIntrinsicWidth(MeasureScope scope, Constraints constraints, int extent) {
      IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(this);
      return IntrinsicMeasureUtils.maxIntrinsicWidth(wrapper, scope, constraints, extent);
   }

   default int minIntrinsicHeight(MeasureScope scope, Constraints constraints, int extent) {
      IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(this);
      return IntrinsicMeasureUtils.minIntrinsicHeight(wrapper, scope, constraints, extent);
   }

   default int maxIntrinsicHeight(MeasureScope scope, Constraints constraints, int extent) {
      IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(this);
      return IntrinsicMeasureUtils.maxIntrinsicHeight(wrapper, scope, constraints, extent);
   }
}
