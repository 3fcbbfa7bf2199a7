/*
 * Mutable holder pairing an original string with substitute text, a flag for whether the
 * substitute is shown, and a cached layout. Equality and hashing use all four fields, so calling a
 * setter changes the hash of an instance already stored in a hash-based collection.
 */
package unnamed;

public final class TextSubstitution
{
   public final String original;
   public String text;
   public boolean showing;
   public LayoutCache layoutCache;
   /**
    * Starts hidden with no cached layout, and the second argument becomes the current text.
    */
   public TextSubstitution(String original, String showSubstitute)
   {
      this.original = original;
      this.text = showSubstitute;
      this.showing = false;
      this.layoutCache = null;
   }
   public final LayoutCache getLayoutCache()
   {
      return layoutCache;
   }
   public final String getText()
   {
      return text;
   }
   public final boolean isShowing()
   {
      return showing;
   }
   public final void setLayoutCache(LayoutCache layoutCache)
   {
      this.layoutCache = layoutCache;
   }
   public final void setShowing(boolean showing)
   {
      this.showing = showing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TextSubstitution)) return false;
      TextSubstitution o = (TextSubstitution) other;

      if (!Equality.equal(this.original, o.original)) return false;
      if (!Equality.equal(this.text, o.text)) return false;
      if (this.showing != o.showing) return false;
      if (!Equality.equal(this.layoutCache, o.layoutCache)) return false;
      return true;
   }

   public final void setText(String text)
   {
      this.text = text;
   }
   @Override
   public final int hashCode() {
      // Combines original, text, the showing flag and the cache hash, each step multiplied by 31.
      // A null cache contributes zero.
      int result = StringUtils.combineHash(original.hashCode() * 31, 31, text);
      result = HashCodes.mix(this.showing, result, 31);
      LayoutCache cache = this.layoutCache;
      return result + (cache == null ? 0 : cache.hashCode());
   }

   @Override
   public final String toString() {
      // Reports only the layout cache and the showing flag; neither string appears in the output.
      StringBuilder builder = new StringBuilder("TextSubstitution(layoutCache=").append(this.layoutCache).append(", isShowingSubstitution=");
      return StringUtils.appendBoolean(builder, showing, ')');
   }
}
