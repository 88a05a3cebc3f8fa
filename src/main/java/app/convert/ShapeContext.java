/*
 * Gathers what a picture read needs from its target shape: a property map, a picture format, a
 * size, a parent link, and flags for attachment, read-only state and field support. Callers set
 * the public fields directly and read them back through the getters. Nothing here checks or
 * derives values.
 */
package app.convert;

import java.util.HashMap;

/** The shape a picture is read into: its properties, picture format and size. */
public class ShapeContext {
   public final Properties properties = new Properties();
   public final PictureFormat pictureFormat = new PictureFormat();
   public ShapeContext parent;
   public Object document;
   public FieldHost fieldHost;
   public boolean attached;
   public boolean readOnly;
   public Object transform;
   public float width;
   public float height;

   public PictureFormat getPictureFormat() {
      return pictureFormat;
   }

   public Object getDocument() {
      return document;
   }

   public boolean isAttached() {
      return attached;
   }

   /**
    * True exactly when a field host has been set; getFieldHost returns null otherwise.
    */
   public boolean acceptsFields() {
      return fieldHost != null;
   }

   public FieldHost getFieldHost() {
      return fieldHost;
   }

   public boolean isReadOnly() {
      return readOnly;
   }

   public boolean hasImage() {
      // Decided only by whether the picture format's imageData is non-null.
      return pictureFormat.imageData != null;
   }

   public Object getTransform() {
      return transform;
   }

   public void setWidth(float width, boolean keepRatio) {
      this.width = width;
   }

   public void setHeight(float height, boolean keepRatio) {
      this.height = height;
   }

   public void updateSize() {
   }

   public static class Properties extends HashMap<Integer, Object> {
      public void set(int key, Object value) {
         put(key, value);
      }
   }
}
