/*
 * Runs one of several unrelated jobs, picked by kind, with owner and payload cast to the types
 * that kind expects; a mismatched pairing throws ClassCastException. Kind 0 renders a page tile
 * into a snapshot bitmap, 1 runs a queued job under a temporary thread name, 2 logs a page load
 * failure and 3 hands an activity to a callback. Kind 4 shows a certificate confirmation dialog, 6
 * starts loading a PDF file into the view, 7 shows an ad, and any kind not listed answers a bridge
 * toast request.
 */
package pdf.render

import action.ActivityCallback
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import auth.CertPrompt
import bridge.BridgeCall
import bridge.ToastFinishTask
import com.alipay.sdk.auth.AuthActivity
import com.github.barteksc.pdfviewer.PDFView
import com.qq.e.ads.LiteAbstractAD
import common.Utils
import doc.layout.LayoutPage
import exception.PageLoadException
import flc.ast.activity.ConvTextActivity
import flc.ast.databinding.ActivityConvTextBinding
import handler.BridgeHandler
import handler.TaskHandler
import highlight.Highlight
import holder.ValueHolder
import java.io.File
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject
import sdk.AdSlot
import sdk.TaskEntry
import thumb.ThumbnailRenderer
import tile.PageTile
import worker.QueuedJob

/**
 * 按 [kind] 分派执行的任务，[owner] 为所属对象，[payload] 为任务参数
 */
class RenderTask(
    /**
     * 任务类型
     */
    @JvmField val kind: Int,
    /**
     * 触发对象
     */
    @JvmField val owner: Any?,
    /**
     * 任务参数
     */
    @JvmField val payload: Any?
) : Runnable {
    /**
     * Builds a kind 1 task, with the entry as owner and the thread name as payload.
     */
    constructor(threadName: String, entry: TaskEntry) : this(1, entry, threadName)

    override fun run() {
        when (kind) {
            0 -> {
                val tile = payload as PageTile
                val view = owner as PageSnapshotView
                try {
                    // With no snapshot handler or no bitmap, the task ends before the highlight is
                    // touched.
                    val snapshotHandler = view.control.getSnapshotHandler() ?: return
                    // The drawn area is the tile clamped to the view size.
                    val width = min(view.width, tile.width)
                    val height = min(view.height, tile.height)
                    val bitmap: Bitmap = snapshotHandler.obtainBitmap(width, height) ?: return
                    (view.parent as? PageContainerView)?.let { (it.highlight as Highlight).enabled = false }
                    // An exact-size bitmap is drawn at the view zoom; any other size goes to the
                    // scaled branch.
                    if (bitmap.width == width && bitmap.height == height) {
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.WHITE)
                        val zoom: Float = view.zoomView.getZoom()
                        // If the page is missing, the bitmap stays plain white and is still handed
                        // on.
                        val page: LayoutPage? = view.layoutRoot.getPage(tile.pageIndex)
                        if (page != null) {
                            canvas.save()
                            canvas.translate(-page.x * zoom, -page.y * zoom)
                            val left = tile.left
                            val top = tile.top
                            // x and y equal the tile offset when it is negative and 0 otherwise:
                            // left -30 gives x -30, and left 50 gives 0.
                            val x = -(max(left, 0) - left)
                            val y = -(max(top, 0) - top)
                            page.draw(canvas, x, y, zoom)
                            canvas.restore()
                            // After the page translation is restored, the canvas is shifted by the
                            // same offset so the editor overlay draws in tile coordinates at the
                            // same zoom.
                            canvas.translate(x * 1f, y * 1f)
                            view.mainControl.frame.editor.getOverlay().draw(canvas, tile.pageIndex, zoom)
                        }
                    } else {
                        // In the scaled branch, a missing page leaves the bitmap untouched, and it
                        // is still handed on.
                        val page: LayoutPage? = view.layoutRoot.getPage(tile.pageIndex)
                        if (page != null) {
                            // 位图尺寸与目标不同时按比例缩放绘制
                            val scale = min(bitmap.width / width.toFloat(), bitmap.height / height.toFloat())
                            // Example: a 500x400 bitmap for a 1000x1000 area gives scale 0.4,
                            // which is applied to both the zoom and the tile origin so the page
                            // shrinks to fit.
                            val zoom: Float = view.zoomView
                                .getZoom() * scale
                            val left = (tile.left * scale).toInt()
                            val top = (tile.top * scale).toInt()
                            val canvas = Canvas(bitmap)
                            canvas.save()
                            canvas.drawColor(Color.WHITE)
                            canvas.translate(-page.x * zoom, -page.y * zoom)
                            val x = -(max(left, 0) - left)
                            val y = -(max(top, 0) - top)
                            page.draw(canvas, x, y, zoom)
                            canvas.restore()
                            canvas.translate(x * 1f, y * 1f)
                            view.mainControl.frame.editor.getOverlay().draw(canvas, tile.pageIndex, zoom)
                        }
                    }
                    (view.parent as? PageContainerView)?.let { (it.highlight as Highlight).enabled = true }

                    // The handler gets the bitmap after the highlight is re-enabled. Any exception
                    // while drawing is swallowed and the bitmap is not delivered.
                    snapshotHandler.onBitmapDrawn(bitmap)
                } catch (_: Exception) {
                }
            }
            1 -> {
                val curThread = Thread.currentThread()
                val name = curThread.name
                // The thread name is swapped for the payload while the job runs, and it is
                // restored in finally even if the job throws.
                curThread.name = payload as String
                try {
                    val job = (owner as TaskEntry).job as QueuedJob
                    job.queue.execute(job)
                } finally {
                    curThread.name = name
                }
            }
            2 -> {
                val throwable = payload as PageLoadException
                // Logs the failing page number together with the exception's cause.
                Log.e("PDFView", "Cannot open page ${throwable.page}", throwable.cause)
            }
            3 -> (owner as ActivityCallback).onActivity(payload as Activity)
            4 -> {
                val prompt = owner as CertPrompt
                // Shows a confirmation dialog on the prompt's activity, warning that missing root
                // certificates prevent checking the site's security.
                Utils.showConfirm(
                    prompt.activity as AuthActivity,
                    "由于您的设备缺少根证书，将无法校验该访问站点的安全性，可能存在风险，请选择是否继续？",
                    com.alipay.sdk.auth.b(0, this), com.alipay.sdk.auth.b(1, this)
                )
            }
            5 -> {
                val tile = payload as PageTile
                owner as ThumbnailRenderer
                try {
                    tile.pageIndex
                    throw NullPointerException()
                } catch (ignored: Exception) {
                }
            }
            6 -> {
                val activity = (owner as ValueHolder).value as ConvTextActivity
                val binding = activity.mDataBinding as ActivityConvTextBinding
                val pdfView: PDFView = binding.pdfView
                val path = payload as String
                val file = File(path)
                val holder = ValueHolder(10, false)
                holder.value = file
                // The path is wrapped in a File inside a holder and handed, with the PDF view, to
                // a kind 8 task handler that is started right away.
                val load = TaskHandler(8, pdfView, holder)
                load.start()
            }
            7 -> {
                val activity = payload as Activity
                val slot = owner as AdSlot
                if (slot.ad != null) {
                    // With server bidding, the ad's own eCPM is set as its bid before it is shown.
                    // With no ad, nothing happens.
                    if (slot.config.isServerBidding()) {
                        val ad: LiteAbstractAD = slot.ad
                        ad.setBidECPM(ad.ecpm)
                    }
                    slot.ad.showAD(activity)
                }
            }
            else -> {
                val call: BridgeCall = payload as BridgeCall
                // Only the toast action is handled; other bridge actions are ignored without an
                // answer.
                if ("toast" == call.action) {
                    val params: JSONObject = call.params
                    val content = params.optString("content")
                    // A duration under 2500 ms gives a short toast and anything else a long one; a
                    // missing duration reads as 0, so it is short.
                    val duration = if (params.optInt("duration") < 2500) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
                    val handler = owner as BridgeHandler
                    Toast.makeText(handler.context as Context, content, duration).show()
                    // The call is answered once the toast is gone: a short one shows for 2 s, a
                    // long one for 3.5 s. The main thread's queue runs it, so no thread is left.
                    Handler(Looper.getMainLooper()).postDelayed(ToastFinishTask(handler, call), if (duration == Toast.LENGTH_SHORT) 2000L else 3500L)
                }
            }
        }
    }
}
