package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for GSYVideoPlayer's player view (no registry serves GSYVideoPlayer), written from the
 * app's calls alone. A video player is a renderer: this one draws and decodes nothing, it keeps
 * what it was given and whether it is playing.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private String title;
    private boolean looping;
    private boolean playing;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * cacheWithPlay is ignored here; GSYVideoPlayer would cache the video while playing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        return true;
    }

    public void startPlayLogic() {
        playing = url != null;
    }

    public void release() {
        playing = false;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }
}
