/*
 * A callback that is fired when a guide is used.
 */
package app.convert;

public interface GuideListener {
   void onGuideUsed();
}
