// Stand-in: Android support library type (not served) that refresh-layout-kernel 2.0.5 was built against; the androidx class does its work.
package android.support.v4.view;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(android.view.View view) {
        super(view);
    }
}
