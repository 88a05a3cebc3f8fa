/*
 * Serves several roles, chosen by constructor and use. One is a per-block seen table that mark
 * fills to catch a chain that revisits a block. Others are a menu listener that sets the mind
 * map's layout, a request callback that fills the PPT list, and a process-wide video player that
 * dispatchLifecycle shows, resumes, pauses or stops. Each role uses its own fields, and the rest
 * stay at their defaults.
 */
package app.tbs.download;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.core2.AbstractCfbReader;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.mindmap.lib.core.layout.MindLayoutType;

import flc.ast.activity.MindMapActivity;
import flc.ast.activity.PptActivity;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

public class BlockTracker implements OnSelectListener, IReqRetCallback<List<StkResBean>> {

    /**
     * One flag per block of the store, set the first time mark sees that block.
     */
    private boolean[] used;
    private Object target;
    private int kind;

    // Video role: the video screen's player, one per process.
    private static BlockTracker sVideo;
    public Object videoView;

    // Tracks the blocks of a store of size bytes, so a chain that comes back to a block is caught.
    public BlockTracker(AbstractCfbReader reader, long size) {
        int blockSize = reader.getBlockSize();
        // Rounds up so that a partial last block still gets a flag; e.g. size 1000 with 512-byte
        // blocks gives (1000 + 511) / 512 = 2 flags.
        this.used = new boolean[(int) ((size + blockSize - 1) / blockSize)];
    }

    // Kind 20: the mind map's layout menu; kind 21: a page of the PPT list.
    public BlockTracker(Object target, Integer kind) {
        this.target = target;
        this.kind = kind;
    }

    public void mark(int bid) {
        // An id past the end of the table is ignored, so it can never count as seen twice.
        if (bid >= this.used.length) {
            return;
        }
        if (this.used[bid]) {
            // A second mark of the same id means the chain came back to a block it already passed,
            // so the walk stops with an exception instead of looping.
            throw new IllegalStateException("Potential loop detected: block " + bid + " is already in use");
        }
        this.used[bid] = true;
    }

    // The menu lists left, right, horizontal, up, down and vertical, in this order.
    @Override
    public void onSelect(int position, String text) {
        MindLayoutType[] types = {MindLayoutType.LEFT, MindLayoutType.RIGHT, MindLayoutType.LEFT_RIGHT,
                MindLayoutType.UP, MindLayoutType.DOWN, MindLayoutType.UP_DOWN};
        // position indexes the array directly, so a position outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        MindMapActivity.setLayoutType((MindMapActivity) target, types[position]);
    }

    // The first page replaces the list, later pages append; a failed or empty answer changes nothing.
    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        PptActivity activity = (PptActivity) target;
        if (success && data != null && data.size() > 0) {
            if (PptActivity.getPage(activity) == 1) {
                PptActivity.getPptAdapter(activity).setList(data);
            } else {
                PptActivity.getPptAdapter(activity).addData(data);
            }
        }
    }

    /**
     * Creates the shared player on first call; synchronized so two threads cannot each create one.
     * The view is built on the application context, so it holds no reference to the calling
     * activity.
     */
    public static synchronized BlockTracker getInstance(Context context) {
        if (sVideo == null) {
            // The video instance has no target and kind 0; only videoView matters to it.
            sVideo = new BlockTracker((Object) null, 0);
            sVideo.videoView = new TbsVideoView(context.getApplicationContext());
        }
        return sVideo;
    }

    // 1 stop, 2 resume, 3 pause, 4 destroy. Resume shows the player on the screen and plays the
    // system VideoView, if the screen fell back to it.
    public void dispatchLifecycle(Activity activity, int code) {
        TbsVideoView view = (TbsVideoView) videoView;
        VideoView system = view.systemVideoView;
        // Resume and destroy detach the player from its current parent first; resume needs this
        // because setContentView throws if the view still has a parent.
        if ((code == 2 || code == 4) && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (code == 2) {
            activity.setContentView(view);
            if (system != null) {
                // The system view is added only when it is not attached yet, so a repeated resume
                // does not add it twice.
                if (system.getParent() == null) {
                    view.addView(system, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                }
                system.start();
            }
        } else if (system != null) {
            // Only destroy stops playback; any other code except 2, including 1 and 3, just
            // pauses.
            if (code == 4) {
                system.stopPlayback();
            } else {
                system.pause();
            }
        }
    }
}
