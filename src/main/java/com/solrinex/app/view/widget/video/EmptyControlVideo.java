/*
 * Only forwards its two constructors to StandardGSYVideoPlayer and changes no behaviour.
 */
package com.solrinex.app.view.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** A video player without controls. */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        super(context);
    }

    /**
     * The constructor that layout inflation calls when the player is declared in XML.
     */
    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
