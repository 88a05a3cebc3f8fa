package app.convert;

import app.support.MapHelper;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SheetState implements Cloneable {
   public SheetPart first;
   public SheetPart second;
   public SheetPart third;
   public HashMap entries = new HashMap();

   /**
    * The three parts and every entry value are copied when present, and map keys are shared.
    * entries must hold only EntryValue values.
    */
   public final SheetState copy() {
      SheetState state;
      try {
         state = (SheetState)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }

      if(this.first != null) {
         state.first = this.first.copy();
      }

      if(this.second != null) {
         state.second = this.second.copy();
      }

      if(this.third != null) {
         state.third = this.third.copy();
      }

      state.entries = new HashMap<>();

      for(Map.Entry entry : (Set<Map.Entry>)this.entries.entrySet()) {
         MapHelper.put(state.entries, entry.getKey(), ((EntryValue)entry.getValue()).copy());
      }

      return state;
   }
}
