/*
 * A bullet: its type code and the character drawn.
 */
package app.convert;

public class Bullet {
   public int type;
   public String character;
}
