/*
 * Carries a list of strings and a list of typed items through a Parcel. The constructor reads them
 * in the same order that writeToParcel writes them, strings first, and the format depends on that
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableItemList implements Parcelable {
   public final ArrayList names;
   public final ArrayList items;
   public static final Parcelable.Creator<ParcelableItemList> CREATOR = new IndexedCreator(4);

   public ParcelableItemList(Parcel parcel) {
      this.names = parcel.createStringArrayList();
      this.items = parcel.createTypedArrayList(ParcelItem.CREATOR);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeStringList(this.names);
      dest.writeTypedList(this.items);
   }
}
