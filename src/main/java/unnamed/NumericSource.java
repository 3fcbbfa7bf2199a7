/*
 * Contract exposing a raw value, int reads, three int transforms and position lookups.
 */
package unnamed;

public interface NumericSource {
   Object getRaw();

   int readInt(int value);

   Placeable findAt(long position);

   int transformFirst(int value);

   int transformSecond(int value);

   int transformThird(int value);
}
