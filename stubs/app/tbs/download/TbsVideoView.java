// Stand-in: the X5 SDK's video frame (Tencent TBS); it holds the X5 player or the system VideoView.
package app.tbs.download;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.core.MultiTypeHolder;

public class TbsVideoView extends FrameLayout implements MediaPlayer.OnErrorListener {
    public MultiTypeHolder playerHolder;
    public Object playerProxy;
    public VideoView systemVideoView;
    public String videoUrl;

    public TbsVideoView(Context context) {
        super(context);
    }

    public boolean isPlayerReady() {
        return playerHolder != null && playerProxy != null;
    }

    /** The system player's own error handling goes on. */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
