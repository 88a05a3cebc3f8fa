/*
 * A plain FrameLayout subclass that adds no behaviour and exposes only the two-argument
 * constructor used when inflating from layout XML.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The holder of a screen's ad or event view (EventStatProxy.statEvent1); it stays empty. */
public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
