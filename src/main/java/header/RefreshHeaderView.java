/*
 * Builds its only child in code, a default ProgressBar, passing no attributes and no style to the
 * base component.
 */
package header;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** The pull-to-refresh header: a spinning progress circle. */
public class RefreshHeaderView extends SimpleComponent implements RefreshHeader {

    public RefreshHeaderView(Context context) {
        super(context, null, 0);
        ProgressBar progress = new ProgressBar(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT is a RelativeLayout rule; it keeps the circle centred as the header is
        // pulled taller.
        lp.addRule(CENTER_IN_PARENT);
        addView(progress, lp);
        setGravity(Gravity.CENTER);
    }
}
