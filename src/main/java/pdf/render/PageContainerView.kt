package pdf.render

import android.content.Context
import android.widget.FrameLayout
import highlight.Highlight

/**
 * Holds the page views and the selection [highlight] drawn over them.
 */
class PageContainerView(context: Context) : FrameLayout(context) {
    @JvmField
    var highlight: Highlight = Highlight()
}
