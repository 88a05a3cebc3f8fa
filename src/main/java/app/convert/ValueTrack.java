/*
 * Holds one numeric value for a track, with positive infinity meaning unset for both value and
 * minValue. Values of kinds 22 and 27 are rounded when set, reset returns both to infinity while
 * the track is valid or to zero after invalidate, and getEffectiveValue falls back from value to
 * minValue. Once flush closes the track, getCursor combines the finite values of its segments and
 * getItems turns the effective value into one item per segment.
 */
package app.convert;

import app.support.CollectionHelper;
import app.support.Rounding;
import java.util.ArrayList;
import java.util.Iterator;

public final class ValueTrack implements ContentSource {
   public float minValue;
   public boolean closed;
   public boolean selected;
   public final TrackOwner owner;
   public final ValueKind type;
   public float value;
   public boolean valid;
   /**
    * TrackSegment entries read by getCursor and getItems.
    */
   public final ArrayList segments;

   public ValueTrack(ValueKind type, TrackOwner owner) {
      // Infinity marks an unset value; see getEffectiveValue.
      this.minValue = Float.POSITIVE_INFINITY;
      this.value = Float.POSITIVE_INFINITY;
      this.valid = true;
      this.type = type;
      this.owner = owner;
      this.segments = new ArrayList();
   }

   @Override
   public final float getEffectiveValue() {
      // May still be infinite when neither value nor minValue was set.
      return !Float.isInfinite(this.value)?this.value:this.minValue;
   }

   @Override
   public final void reset() {
      float initial;
      // An invalidated track resets to 0 instead of the unset marker.
      if(this.valid) {
         initial = Float.POSITIVE_INFINITY;
      } else {
         initial = 0.0F;
      }

      this.setMinValue(initial);
      if(this.valid) {
         initial = Float.POSITIVE_INFINITY;
      } else {
         initial = 0.0F;
      }

      this.setValue(initial);
      this.selected = false;
   }

   @Override
   public final float getValue() {
      return this.value;
   }

   @Override
   public final float getMinValue() {
      return this.minValue;
   }

   @Override
   public final void setActive(boolean active) {
   }

   @Override
   public final ValueKind getFirstBlock() {
      return this.type;
   }

   @Override
   public final TrackOwner getOwner() {
      return this.owner;
   }

   @Override
   public final int getType() {
      return this.type.code;
   }

   @Override
   public final float getLimit() {
      return Float.POSITIVE_INFINITY;
   }

   // Kinds 22 and 27 hold whole numbers.
   @Override
   public final void setValue(float value) {
      if(this.type.code != 22 && this.type.code != 27) {
         this.value = value;
      } else {
         this.value = (float)Rounding.round(value, 0);
      }

   }

   @Override
   public final void invalidate() {
      this.valid = false;
   }

   @Override
   public final boolean hasMore() {
      // Reports whether flush has closed the track.
      return this.closed;
   }

   @Override
   public final void setMinValue(float value) {
      if(this.type.code != 22 && this.type.code != 27) {
         this.minValue = value;
      } else {
         this.minValue = (float)Rounding.round(value, 0);
      }

   }

   @Override
   public final TrackCursor getCursor() {
      // Only a closed track with at least one active segment can yield a cursor.
      if(this.closed) {
         boolean hasActive = false;
         Iterator activeIterator = this.segments.iterator();

         while(activeIterator.hasNext()) {
            if(((TrackSegment)activeIterator.next()).active) {
               hasActive = true;
               break;
            }
         }

         if(!hasActive) {
            return null;
         }

         // One segment asking for the maximum switches the whole combination from minimum to
         // maximum.
         boolean useMax = false;
         Iterator flagIterator = this.segments.iterator();

         while(flagIterator.hasNext()) {
            if(((TrackSegment)flagIterator.next()).useMax) {
               useMax = true;
               break;
            }
         }

         float result = Float.POSITIVE_INFINITY;
         Iterator valueIterator = this.segments.iterator();

         // Infinite segment values are skipped: values 3, infinity and 5 give 3, or 5 when useMax
         // is set; if all are infinite the result is null.
         while(valueIterator.hasNext()) {
            TrackSegment segment = (TrackSegment)valueIterator.next();
            if(!Float.isInfinite(segment.value)) {
               if(Float.isInfinite(result)) {
                  result = segment.value;
               } else if(useMax) {
                  result = Math.max(result, segment.value);
               } else {
                  result = Math.min(result, segment.value);
               }
            }
         }

         if(Float.isInfinite(result)) {
            return null;
         } else {
            return new TrackCursor(result, this);
         }
      } else {
         return null;
      }
   }

   @Override
   public final ArrayList getItems() {
      ArrayList items = new ArrayList();
      // No items while the effective value is unset; otherwise each segment gets an item carrying
      // the same value.
      float current = this.getEffectiveValue();
      if(Float.isInfinite(current)) {
         return items;
      } else {
         Iterator iterator = this.segments.iterator();

         while(iterator.hasNext()) {
            TrackSegment segment = (TrackSegment)iterator.next();
            CollectionHelper.addItem(items, new TrackItem(current, segment, 0));
         }

         return items;
      }
   }

   @Override
   public final boolean isSelected() {
      return this.selected;
   }

   @Override
   public final void select() {
      this.selected = true;
   }

   @Override
   public final void flush() {
      // Closing enables getCursor and makes hasMore return true.
      this.closed = true;
   }
}
