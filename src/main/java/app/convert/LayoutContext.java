/*
 * Untyped holders for the fit state, hierarchy, style resolver and session that are shared through
 * LayoutNode.context.
 */
package app.convert;

public class LayoutContext {
   public Object fitState;
   public Object hierarchy;
   public Object styleResolver;
   public Object session;
}
