// Stand-in: Android support library type (not served) that refresh-layout-kernel 2.0.5 was built against; the androidx class does its work.
package android.support.v7.widget;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
