// Stand-in: Android support library type (not served) that refresh-layout-kernel 2.0.5 was built against; the androidx class does its work.
package android.support.v4.view;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(android.view.ViewGroup view) {
        super(view);
    }
}
