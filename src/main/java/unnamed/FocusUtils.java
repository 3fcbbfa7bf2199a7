/*
 * Converts between View focus directions and FocusDirection codes, requests focus on a view with
 * an optional direction and bounds rectangle, and measures a child's focused rectangle in another
 * view's coordinates. focusDirectionToKey and keyToFocusDirection map the same six direction pairs
 * in opposite directions. The bounds helper reuses two static scratch buffers instead of
 * allocating on each call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
   public static final int[] scratchLocation = new int[2];
   public static final Rect scratchRect = new Rect();

   /**
    * Both views' window positions are read into the same array, so the child's x and y are copied
    * out before the reference overwrites them. Example: a child at (100,200), a reference at
    * (40,50) and a focused rect (5,10)-(25,30) give bounds (65,160,85,180).
    */
   public static final Bounds focusBoundsRelativeTo(View child, View reference) {
      int[] location = scratchLocation;
      child.getLocationInWindow(location);
      int childX = location[0];
      int childY = location[1];
      reference.getLocationInWindow(location);
      int referenceX = location[0];
      float offsetY = childY - location[1];
      Rect rect = scratchRect;
      child.getFocusedRect(rect);
      float left = (float)(childX - referenceX) + rect.left;
      float top = rect.top + offsetY;
      float right = rect.width() + left;
      float bottom = offsetY + rect.top + rect.height();
      return new Bounds(left, top, right, bottom);
   }

   /**
    * A null keyCode falls back to an undirected request. For a ViewGroup, a group already holding
    * focus counts as success. Otherwise the request goes to the group itself, to a FocusDelegate,
    * or to the next view FocusFinder finds, searching from bounds when they are given and else
    * from the focused descendant. When FocusFinder finds nothing, the group or view itself takes
    * the request.
    */
   public static final boolean requestFocusWithDirection(View view, Integer keyCode, Rect bounds) {
      if (keyCode == null) {
         return view.requestFocus();
      } else if (!(view instanceof ViewGroup)) {
         return view.requestFocus(keyCode, bounds);
      }

      ViewGroup group = (ViewGroup)view;
      if (group.isFocused()) {
         return true;
      } else if (group.isFocusable() && !group.hasFocus()) {
         return group.requestFocus(keyCode, bounds);
      } else if (view instanceof FocusDelegate) {
         return ((FocusDelegate)view).requestFocus(keyCode, bounds);
      } else if (bounds != null) {
         View next = FocusFinder.getInstance().findNextFocusFromRect(group, bounds, keyCode);
         if (next != null) {
            return next.requestFocus(keyCode, bounds);
         }

         return group.requestFocus(keyCode, bounds);
      } else {
         View focused = group.hasFocus() ? group.findFocus() : null;
         View next = FocusFinder.getInstance().findNextFocus(group, focused, keyCode);
         if (next != null) {
            return next.requestFocus(keyCode);
         }

         return view.requestFocus(keyCode);
      }
   }

   /**
    * Any code that matches none of the six returns null.
    */
   public static final Integer keyToFocusDirection(int framework) {
      if (FocusDirection.matches(framework, 5)) {
         return View.FOCUS_UP;
      } else if (FocusDirection.matches(framework, 6)) {
         return View.FOCUS_DOWN;
      } else if (FocusDirection.matches(framework, 3)) {
         return View.FOCUS_LEFT;
      } else if (FocusDirection.matches(framework, 4)) {
         return View.FOCUS_RIGHT;
      } else if (FocusDirection.matches(framework, 1)) {
         return View.FOCUS_FORWARD;
      } else {
         return FocusDirection.matches(framework, 2) ? View.FOCUS_BACKWARD : null;
      }
   }

   public static final FocusDirection focusDirectionToKey(int compatDirection) {
      switch (compatDirection) {
         case View.FOCUS_BACKWARD:
            return FocusDirection.of(2);
         case View.FOCUS_FORWARD:
            return FocusDirection.of(1);
         case View.FOCUS_LEFT:
            return FocusDirection.of(3);
         case View.FOCUS_UP:
            return FocusDirection.of(5);
         case View.FOCUS_RIGHT:
            return FocusDirection.of(4);
         case View.FOCUS_DOWN:
            return FocusDirection.of(6);
         default:
            return null;
      }
   }
}
