/*
 * Holds only the four collaborators, each a lateinit property that throws if it is read before
 * being assigned; the nested interfaces define what each one must supply.
 */
package pdf.render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import doc.layout.LayoutPage

/**
 * A document view whose pages can be drawn into snapshot bitmaps: [control] hands out the bitmaps,
 * [zoomView] gives the zoom, [layoutRoot] the laid-out pages and [mainControl] the editor whose
 * overlay is drawn over them.
 */
class PageSnapshotView(context: Context) : View(context) {
    interface SnapshotHandler {
        /**
         * May return null, as may getSnapshotHandler, so a caller must handle having no bitmap to
         * draw into.
         */
        fun obtainBitmap(width: Int, height: Int): Bitmap?
        fun onBitmapDrawn(bitmap: Bitmap)
    }

    interface Control {
        fun getSnapshotHandler(): SnapshotHandler?
    }

    interface ZoomView {
        fun getZoom(): Float
    }

    interface LayoutRoot {
        fun getPage(index: Int): LayoutPage?
    }

    interface Overlay {
        fun draw(canvas: Canvas, pageIndex: Int, zoom: Float)
    }

    interface Editor {
        fun getOverlay(): Overlay
    }

    /**
     * Frame and MainControl form the path mainControl.frame.editor.getOverlay() to the overlay.
     */
    class Frame(@JvmField val editor: Editor)

    class MainControl(@JvmField val frame: Frame)

    lateinit var control: Control
    lateinit var zoomView: ZoomView
    lateinit var layoutRoot: LayoutRoot
    lateinit var mainControl: MainControl
}
