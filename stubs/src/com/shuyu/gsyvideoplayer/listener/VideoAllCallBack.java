package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's player callback type; the app only ever clears it. */
public interface VideoAllCallBack {
}
