// Stand-in: Android design support library type (not served) that refresh-layout-kernel 2.0.5 checks for; no screen here uses it.
package android.support.design.widget;

/**
 * A FrameLayout here, without Behaviors.
 */
public class CoordinatorLayout extends android.widget.FrameLayout {

    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
