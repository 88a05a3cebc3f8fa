/*
 * Holds an integer kind and a target object that the constructor picks, and each method casts
 * target to the one type it needs, so a method works only on a holder built with a matching target
 * and otherwise throws ClassCastException. getInstance lazily builds one shared holder whose
 * target is a MemoryCache sized from the heap limit. The download callbacks pass every event to
 * the task's own listener, either directly or posted through a Handler target. collect runs a
 * suspend block target inside a producer coroutine and emits what it sends. toString and the
 * three-argument onResult branch on kind, while the other methods assume their target type without
 * checking kind.
 */
package app.core

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import adbridge.AdEventHandler
import adevent.AdEvents
import bitmap.BitmapPool
import bmp.BitmapInfoHeader
import bmpio.BitmapDataReader
import breakpoint.BreakpointInfo
import cause.EndCause
import cause.ResumeFailedCause
import cert.CertificateHolder
import certerror.CertificateDecodeException
import certerror.ProviderNotFoundException
import coil.size.OriginalSize
import coil.size.Size
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.GsonUtils
import com.cherry.lib.doc.office.java.awt.Rectangle
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.entity.SelectMediaEntity
import com.valtaza.picselect.fragment.SelectPhotoFragment
import control.Controller
import decode.DecodeUtils
import document.Document
import download.DownloadEngine
import download.DownloadListener
import download.DownloadTask
import encoding.StreamWritable
import flc.ast.R
import flc.ast.activity.ConvTextActivity
import flc.ast.activity.PptActivity
import flc.ast.activity.SearchActivity
import flc.ast.databinding.ActivityPptBinding
import flc.ast.databinding.ActivitySearchBinding
import gdt.NativeAdLoader
import gdt.NativeAdWrapper
import headers.HeaderEntry
import headers.HeaderParser
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import listeners.ActionListener
import loadmore.FinishLoadMoreRunnable
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Object
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.util.Arrays
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import pageview.PageView
import app.refresh.RefreshLoadMoreListener
import picker.ItemClickListener
import stark.common.apis.stk.AppSwitchApi
import stark.common.apis.stk.bean.AppSwitchBean
import stark.common.basic.inf.IRetCallback
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.bean.StkResSetBean
import stark.common.core.splash.ADBaseSplashActivity
import tasks.KindRunnable
import textbox.TextBox
import util.CommonUtils
import util.NamedLogger
import wordview.Highlight
import wordview.WordView
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.security.NoSuchProviderException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

/**
 * Holder whose behaviour depends on [kind]; [target] holds the object the selected behaviour works on.
 */
class MultiTypeHolder private constructor(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) :
    EventListener.Factory,
    RefreshLoadMoreListener,
    StreamWritable,
    ILoggerFactory,
    PermissionUtils.OnExplainListener.ShouldRequest,
    IRetCallback<Any?>,
    ItemClickListener,
    ActionListener,
    DownloadListener,
    IReqRetCallback<Any?>,
    Flow<Any?>,
    WordView,
    NativeADUnifiedListener,
    NativeADEventListener {
    companion object {

        /**
         * Volatile so that a thread reading instance outside the lock sees the holder only after
         * its target has been set.
         */
        @JvmField
        @Volatile
        var instance: MultiTypeHolder? = null

        @JvmStatic
        fun getInstance(): MultiTypeHolder {

            // The first check skips the lock once the singleton exists. The second check, under
            // the lock, stops two racing threads from each building a holder.
            if (instance == null) {
                synchronized(MultiTypeHolder::class.java) {

                    if (instance == null) {
                        // The flag constructor leaves target null, so the cache is attached just
                        // below.
                        val holder = MultiTypeHolder(0, false)
                        // One eighth of the maximum heap in bytes. For example, a 256 MiB limit
                        // (268435456) gives 33554432.
                        val size = (Runtime.getRuntime().maxMemory() / 8).toInt()
                        holder.target = MemoryCache(size)
                        // Published only after target is set, so no caller gets a holder without
                        // its cache.
                        instance = holder
                    }

                }
            }

            return instance!!
        }
    }

    constructor(kind: Int) : this(
        kind,
        when {
            // Kind 15 gets the concurrent map that getLogger expects. Every other kind gets the
            // insertion-ordered set that removeRoute expects.
            kind == 15 -> ConcurrentHashMap<Any?, Any?>()
            else -> LinkedHashSet<Any?>()
        }
    ) {
    }

    constructor(target: Any?, kind: Int) : this(kind, target) {
    }

    /**
     * The flag is ignored and target starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null) {
    }

    /**
     * Kind 2, which toString prints as a bitmap info header.
     */
    @Throws(EOFException::class)
    constructor(reader: BitmapDataReader) : this(2, null) {
        val info = BitmapInfoHeader(0)
        // Reads the fields in the order of the standard BMP info header. The first unsigned int is
        // the header size, which is read only to advance the stream. Reordering these reads would
        // shift every later field.
        reader.readUnsignedInt()
        info.width = reader.readInt()
        info.height = reader.readInt()
        info.planes = reader.readUnsignedShort()
        info.bitCount = reader.readUnsignedShort()
        info.compression = reader.readUnsignedInt().toInt()
        info.imageSize = reader.readUnsignedInt().toInt()
        info.xPixelsPerMeter = reader.readInt()
        info.yPixelsPerMeter = reader.readInt()
        info.colorsUsed = reader.readUnsignedInt().toInt()
        info.colorsImportant = reader.readUnsignedInt().toInt()
        // Assigned only after every read succeeds, so an EOFException part way through leaves no
        // half-filled header behind.
        target = info
    }

    constructor(bytes: ByteArray, length: Int) : this(17, null) {
        // The parser yields alternating name and value strings.
        val values = HeaderParser(bytes, length).values
        // Integer division pairs the strings. With five values, count is 2, and the fifth,
        // unpaired string is dropped.
        val count = values.size / 2
        target = arrayOfNulls<HeaderEntry>(count)
        for (index in 0 until count) {
            val entries = target as Array<HeaderEntry?>
            // Entry i takes its name from position 2i and its value from 2i+1. For i = 1, these
            // are values[2] and values[3].
            val nameIndex = index * 2
            val name = values[nameIndex]
            val value = values[nameIndex + 1]
            val entry = HeaderEntry()
            entry.name = name
            entry.value = value
            entries[index] = entry
        }
    }

    /**
     * The PermissionUtils argument is not kept. The transparent activity becomes the target that
     * start() finishes or uses to request permissions.
     */
    constructor(request: PermissionUtils, activity: UtilsTransActivity) : this(18, activity) {
    }

    /**
     * A refresh resets paging to the first page before reloading, then ends the layout's refresh
     * state with the activity's finish parameters.
     */
    override fun onRefresh() {
        val activity = target as PptActivity
        PptActivity.setPage(activity, 1)
        PptActivity.loadData(activity)
        val smartRefreshLayout = (activity.mDataBinding as ActivityPptBinding).refreshLayout
        smartRefreshLayout.finishRefresh(PptActivity.getFinishParams(activity))
    }

    override fun onLoadMore() {
        val activity = target as PptActivity
        // Load-more advances the stored page by one and reloads, so the page counter and the
        // loaded data stay in step.
        val currentPageIndex = PptActivity.getPage(activity) + 1
        PptActivity.setPage(activity, currentPageIndex)
        PptActivity.loadData(activity)
        val smartRefreshLayout = (activity.mDataBinding as ActivityPptBinding).refreshLayout
        // Low 16 bits hold the delay, high 16 bits the remaining finish arguments.
        val encodedFinishParams = PptActivity.getFinishParams(activity)
        // Shifting left then right by 16 sign-extends the low half. For example, 0x000100C8 gives
        // a 200 ms delay and 1 as the high part. A low half of 0x8000 or more turns negative.
        val finishDelayMs = encodedFinishParams shl 16 shr 16
        val finishLoadMoreRunnable = FinishLoadMoreRunnable(encodedFinishParams shr 16, smartRefreshLayout, false)
        // A zero or negative delay finishes at once, on the calling thread.
        if (finishDelayMs > 0) {
            smartRefreshLayout.postDelayed(finishLoadMoreRunnable, finishDelayMs.toLong())
        } else {
            finishLoadMoreRunnable.run()
        }
    }

    override fun start(value: Boolean) {
        val transActivity: Activity = target as UtilsTransActivity
        // A refusal finishes the transparent activity without asking for any permission. Only
        // acceptance requests the permissions the app declares, with request code 1.
        if (!value) {
            transActivity.finish()
            return
        }
        transActivity.requestPermissions(
            PermissionUtils.getPermissions().toTypedArray(),
            1
        )
    }

    override fun onPreview(index: Int, selectMediaEntity: Any?) {
        // The cast only checks the item's type, and a wrong type throws. The preview opens from
        // the item's index.
        selectMediaEntity as SelectMediaEntity
        val fragment = target as SelectPhotoFragment
        (fragment.activity as PictureSelectActivity).goPreview(2, index)
    }

    override fun toString(): String {
        return when (kind) {
            2 -> "  BitmapInfo\n" + (target as BitmapInfoHeader).toString()
            // Kind 25 holds the suspend block that collectCallbackFlow runs, and its text ends
            // with describe().
            25 -> "block[" + (target as suspend (ProducerScope<Any?>) -> Unit) + "] -> " + describe()
            // Kind 1 defers to the target's own text, so a null target throws here.
            1 -> target!!.toString()
            else -> super.toString()
        }
    }

    /**
     * Returns a fixed description, for example MultiTypeHolder[capacity=-2].
     */
    fun describe(): String {
        val entries = ArrayList<String>(4)
        entries.add("capacity=-2")
        return javaClass.simpleName + "[" + entries.joinToString(", ") + "]"
    }

    /**
     * The block must close the channel itself, normally by ending in awaitClose. If the channel is
     * still open for sending when the block returns, this throws IllegalStateException.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collectCallbackFlow(scope: ProducerScope<Any?>) {
        (target as suspend (ProducerScope<Any?>) -> Unit).invoke(scope)
        if (!scope.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

    /**
     * Of these WordView methods, only getControl uses the target, which must be a PageView. The
     * others return null or the constant edit type 1.
     */
    override fun computeClip(l: Long, rectangle: Rectangle?): Rectangle? {
        return null
    }

    override fun getControl(): Controller? {
        return (target as PageView).getControl()
    }

    override fun getDocument(): Document? {
        return null
    }

    override fun getEditType(): Byte {
        return 1
    }

    override fun getHighlight(): Highlight? {
        return null
    }

    override fun getTextBox(): TextBox? {
        return null
    }

    fun drawToBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: Size,
        scale: Int,
        allowInvalidSize: Boolean
    ): Bitmap {
        // The drawable's own bitmap is returned as is when its config already matches and its size
        // is acceptable. Otherwise the drawable is drawn into a pooled bitmap.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // A hardware config is swapped for ARGB_8888, because a Canvas cannot draw into a
            // hardware bitmap.
            val expectedConfig = if (CommonUtils.isHardware(config)) {
                Bitmap.Config.ARGB_8888
            } else {
                config
            }
            // Size is accepted if the caller allows any size, if the original size was asked for,
            // or if it equals the size computed for the requested size and scale.
            if (bitmap.config == expectedConfig && (allowInvalidSize || size is OriginalSize
                        || size == DecodeUtils.computePixelSize(bitmap.width, bitmap.height, size, scale))
            ) {
                return bitmap
            }
        }
        // Mutated so that the temporary bounds set below do not reach other drawables sharing the
        // same constant state.
        val mutableDrawable = drawable.mutate()
        // The bitmap's own dimensions come first. Other drawables fall back to their intrinsic
        // size.
        var width = (mutableDrawable as? BitmapDrawable)?.bitmap?.width
            ?: mutableDrawable.intrinsicWidth
        var height = (mutableDrawable as? BitmapDrawable)?.bitmap?.height
            ?: mutableDrawable.intrinsicHeight
        // Drawables with no intrinsic size report -1, so such a drawable is rendered at 512 by 512
        // before scaling.
        if (width <= 0) {
            width = 512
        }
        if (height <= 0) {
            height = 512
        }
        val pixelSize = DecodeUtils.computePixelSize(width, height, size, scale)
        val outConfig = if (CommonUtils.isHardware(config)) Bitmap.Config.ARGB_8888 else config
        // The output bitmap comes from the BitmapPool target in the computed size and the adjusted
        // config.
        val outBitmap = (target as BitmapPool).get(pixelSize.width, pixelSize.height, outConfig)
        // The caller's bounds are saved here and restored after drawing, so the drawable's layout
        // elsewhere does not change.
        val left = mutableDrawable.bounds.left
        val top = mutableDrawable.bounds.top
        val right = mutableDrawable.bounds.right
        val bottom = mutableDrawable.bounds.bottom
        mutableDrawable.setBounds(0, 0, pixelSize.width, pixelSize.height)
        mutableDrawable.draw(Canvas(outBitmap))
        mutableDrawable.setBounds(left, top, right, bottom)
        return outBitmap
    }

    @Throws(IOException::class)
    override fun writeEncoded(stream: OutputStream) {
        val value: ASN1Object = target as ASN1Primitive
        if (value is ASN1Sequence) {
            val iterator = ASN1Sequence.getInstance(value).iterator()
            while (true) {
                val elements = iterator as Arrays.Iterator<*>
                if (!elements.hasNext()) {
                    return
                }
                stream.write((elements.next() as ASN1Encodable).toASN1Primitive().getEncoded("DER"))
            }
        }
        // The code below assumes a one-byte tag in data[0].
        val data = value.getEncoded("DER")
        // Skip the tag and the length bytes, writing only the contents.
        var tagEndIndex = 1
        // Starts at the first length byte after a one-byte tag. In the long form (high bit set)
        // its low bits count the length bytes that follow. Writing then begins after the last one.
        if ((data[tagEndIndex].toInt() and 0xFF) > 0x7F) {
            // For 04 81 C8 …, data[1] is 0x81, so tagEndIndex becomes 2 and writing starts at
            // index 3. In the short form 04 05 …, writing starts at index 2.
            tagEndIndex += data[tagEndIndex].toInt() and 0x7F
        }
        stream.write(data, tagEndIndex + 1, data.size - (tagEndIndex + 1))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // coroutineScope waits for the producer coroutine. emitAll passes each sent value to the
        // collector until the channel closes.
        coroutineScope {
            collector.emitAll(produce<Any?> { collectCallbackFlow(this) })
        }
    }

    fun getCertificate(holder: CertificateHolder): X509Certificate {
        try {
            // Only IOException and NoSuchProviderException are wrapped, each keeping the original
            // as underlying. Other certificate errors propagate unchanged.
            return CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(holder.structure.toBytes())) as X509Certificate
        } catch (e: IOException) {
            val exception = CertificateDecodeException("exception parsing certificate: " + e.message)
            exception.underlying = e
            throw exception
        } catch (e: NoSuchProviderException) {
            val exception = ProviderNotFoundException("cannot find required provider:" + e.message)
            exception.underlying = e
            throw exception
        }
    }

    /**
     * Locks on this holder. The target must be the set built for kinds other than 15, and removing
     * a route that is absent does nothing.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Loggers are cached per name in the kind-15 map. If another thread inserts first, putIfAbsent
     * returns its logger and the new one is discarded, so each name maps to one logger.
     */
    override fun getLogger(name: String): Logger {
        val loggers = target as ConcurrentHashMap<String, NamedLogger>
        var logger = loggers[name]
        if (logger == null) {
            logger = NamedLogger(name)
            val existing = loggers.putIfAbsent(name, logger)
            if (existing != null) {
                return existing
            }
        }
        return logger
    }

    fun goToMain() {
        val activity = target as ADBaseSplashActivity
        activity.goToMainActivity()
    }

    /**
     * Every call gets the same listener instance held in target.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Each download callback below forwards to task.listener with the same arguments. When
     * autoCallbackToUIThread is set, the call is posted through the Handler target. Otherwise it
     * runs on the calling thread.
     */
    override fun taskStart(task: DownloadTask) {
        DownloadEngine.get()
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.taskStart(task) }
            return
        }
        task.listener.taskStart(task)
    }

    override fun connectTrialStart(task: DownloadTask, requestHeaderFields: Map<String, List<String>>) {
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.connectTrialStart(task, requestHeaderFields) }
            return
        }
        task.listener.connectTrialStart(task, requestHeaderFields)
    }

    override fun connectTrialEnd(task: DownloadTask, responseCode: Int, responseHeaderFields: Map<String, List<String>>) {
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.connectTrialEnd(task, responseCode, responseHeaderFields) }
            return
        }
        task.listener.connectTrialEnd(task, responseCode, responseHeaderFields)
    }

    override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
        DownloadEngine.get()
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.downloadFromBeginning(task, info, cause) }
            return
        }
        task.listener.downloadFromBeginning(task, info, cause)
    }

    override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
        DownloadEngine.get()
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.downloadFromBreakpoint(task, info) }
            return
        }
        task.listener.downloadFromBreakpoint(task, info)
    }

    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: Map<String, List<String>>) {
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.connectStart(task, blockIndex, requestHeaderFields) }
            return
        }
        task.listener.connectStart(task, blockIndex, requestHeaderFields)
    }

    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: Map<String, List<String>>
    ) {
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields) }
            return
        }
        task.listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields)
    }

    override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.fetchStart(task, blockIndex, contentLength) }
            return
        }
        task.listener.fetchStart(task, blockIndex, contentLength)
    }

    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
        // The timestamp is recorded before dispatch and only when a minimum callback interval is
        // set. It is recorded even when the listener call is only posted for later.
        if (task.minIntervalMillisCallbackProcess > 0) {
            task.lastCallbackProcessTimestamp.set(SystemClock.uptimeMillis())
        }
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.fetchProgress(task, blockIndex, increaseBytes) }
            return
        }
        task.listener.fetchProgress(task, blockIndex, increaseBytes)
    }

    override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.fetchEnd(task, blockIndex, contentLength) }
            return
        }
        task.listener.fetchEnd(task, blockIndex, contentLength)
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        DownloadEngine.get()
        if (task.autoCallbackToUIThread) {
            (target as Handler).post { task.listener.taskEnd(task, cause, realCause) }
            return
        }
        task.listener.taskEnd(task, cause, realCause)
    }

    override fun onResult(data: Any?) {
        // A null result is allowed through to setResultText.
        val content = data as String?
        val activity = target as ConvTextActivity
        ConvTextActivity.setResultText(activity, content)
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. The follow-up runs one second later with this holder and the text.
        Handler().postDelayed(KindRunnable(6, this, content), 1000L)
        activity.dismissDialog()
    }

    override fun onResult(success: Boolean, msg: String?, `object`: Any?) {
        when (kind) {
            21 -> {
                val bean = `object` as StkResSetBean
                val activity = target as SearchActivity
                // Articles are appended only for a successful, non-empty result. Earlier articles
                // stay in the list, so after 3 found articles, a failed call still shows 3.
                if (success && bean.articleList.size > 0) {
                    SearchActivity.getArticles(activity).addAll(bean.articleList)
                }
                // The visible state comes from the total article count, not from this response
                // alone.
                if (SearchActivity.getArticles(activity).size > 0) {
                    SearchActivity.getAdapter(activity).setList(SearchActivity.getArticles(activity))
                    (activity.mDataBinding as ActivitySearchBinding).tvResultCount.text =
                        activity.getString(R.string.search_result_num, SearchActivity.getArticles(activity).size)
                    (activity.mDataBinding as ActivitySearchBinding).rvResult.visibility = View.VISIBLE
                    (activity.mDataBinding as ActivitySearchBinding).llEmpty.visibility = View.GONE
                } else {
                    (activity.mDataBinding as ActivitySearchBinding).tvResultCount.text =
                        activity.getString(R.string.search_no_result)
                    (activity.mDataBinding as ActivitySearchBinding).rvResult.visibility = View.GONE
                    (activity.mDataBinding as ActivitySearchBinding).llEmpty.visibility = View.VISIBLE
                }
            }

            else -> {
                val appSwitchBean = `object` as AppSwitchBean?
                val tag = AppSwitchApi.a("getPaySwitch")
                // With no fresh bean and nothing cached, the switch defaults to true.
                var switchValue = true
                if (appSwitchBean != null) {
                    // A fresh bean is cached as JSON, so a later call that returns no bean can
                    // fall back to it.
                    SPUtils.getInstance().put(tag, GsonUtils.toJson(appSwitchBean))
                    // Any nonzero value counts as on. For example, value 2 gives true and value 0
                    // gives false.
                    switchValue = appSwitchBean.value != 0
                } else {
                    val json: String? = SPUtils.getInstance().getString(tag)
                    if (!TextUtils.isEmpty(json)) {
                        val savedAppSwitchBean: AppSwitchBean =
                            GsonUtils.fromJson(json, AppSwitchBean::class.java) as AppSwitchBean
                        switchValue = savedAppSwitchBean.value != 0
                    }
                }
                // With a null target, the computed switch is simply not delivered.
                val callback = target as IReqRetCallback<Any?>?
                callback?.onResult(success, msg, switchValue)
            }
        }
    }

    override fun onNoAD(adError: AdError?) {
        CommonUtils.logDebug("onNoAD adError = " + adError)
        // The error is handed to the NativeAdLoader target.
        NativeAdLoader.notifyError(target as NativeAdLoader, adError)
    }

    override fun onADLoaded(adList: List<NativeUnifiedADData>?) {
        CommonUtils.logDebug(
            "onADLoaded native list = " + adList + " list.size = " + (adList?.size ?: 0)
        )
        val adLoader = target as NativeAdLoader
        val listener = adLoader.callback
        // Nothing is delivered when the loader has no callback or the list is null or empty.
        if (listener != null && adList != null && adList.size > 0) {
            val data = SparseArray<Any>()
            data.put(-99999987, 60000)
            data.put(-99999985, null)
            // Only the first ad in the list is wrapped and delivered, and any others are ignored.
            val nativeUnifiedADData = adList[0]
            val wrapper = NativeAdWrapper()
            wrapper.expired = false
            wrapper.eventHandler = AdEventHandler(wrapper, 3)
            wrapper.adData = nativeUnifiedADData
            data.put(50005, wrapper)
            listener.apply(data)
        }
    }

    override fun onADError(adError: AdError?) = Unit

    /**
     * The exposure notice reaches the wrapper's callback only when one is set.
     */
    override fun onADExposed() {
        CommonUtils.logDebug("onADExposed")
        val adWrapper = target as NativeAdWrapper
        val listener = adWrapper.callback
        if (listener != null) {
            val data = SparseArray<Any>()
            AdEvents.put(60009, data, -99999987, -99999985, Void::class.java)
            listener.apply(data)
        }
    }

    override fun onADClicked() {
        CommonUtils.logDebug("onADClicked")
        val adWrapper = target as NativeAdWrapper
        // Click handling is left to the NativeAdWrapper target.
        adWrapper.onClicked()
    }

    /**
     * Status changes are ignored, like onADError.
     */
    override fun onADStatusChanged() = Unit
}
