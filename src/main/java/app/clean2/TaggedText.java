/*
 * Pairs a text with a numeric id, which stays -1 until it is set.
 */
package app.clean2;

public final class TaggedText {
   public long id = -1L;
   public String text;

   @Override
   public String toString() {
      return this.id + ":" + this.text;
   }
}
