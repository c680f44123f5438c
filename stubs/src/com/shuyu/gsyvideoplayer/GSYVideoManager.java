package com.shuyu.gsyvideoplayer;

/**
 * Stand-in for GSYVideoPlayer's manager (no registry serves GSYVideoPlayer), written from the
 * app's calls alone: it keeps whether players play muted.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        // Mutes no playing player here.
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }
}
