/*
 * Paragraph-level settings: a map of values by key, default run properties and an optional bullet.
 */
package app.convert;

import java.util.HashMap;

/** Paragraph properties by key; key 0 is the level. */
public class ParagraphProperties {
   public final HashMap<Integer, Object> values = new HashMap<>();
   public RunProperties defaultRunProperties = new RunProperties();
   public Bullet bullet;

   public void setValue(int key, Object value) {
      values.put(key, value);
   }

   public int getLevel() {
      // A missing level reads as 0; a non-Integer value under key 0 throws ClassCastException.
      return (Integer) values.getOrDefault(0, 0);
   }

   public RunProperties getDefaultRunProperties() {
      return defaultRunProperties;
   }

   public void setBullet(Bullet bullet) {
      this.bullet = bullet;
   }

   public Bullet getBullet() {
      return bullet;
   }
}
