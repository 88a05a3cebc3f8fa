/*
 * Builds its content in code: a default ProgressBar centred in the component, with no attributes
 * or style read from XML.
 */
package footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** The load-more footer: a spinning progress circle. */
public class RefreshFooterView extends SimpleComponent implements RefreshFooter {

    public RefreshFooterView(Context context) {
        super(context, null, 0);
        ProgressBar progress = new ProgressBar(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT is a RelativeLayout rule, so the circle stays centred whatever height
        // the footer is given.
        lp.addRule(CENTER_IN_PARENT);
        addView(progress, lp);
        setGravity(Gravity.CENTER);
    }
}
