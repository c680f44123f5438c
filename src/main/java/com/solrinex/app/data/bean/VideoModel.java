/*
 * Groups a url, an img and a name into one Serializable value with public, reassignable fields.
 */
package com.solrinex.app.data.bean;

import java.io.Serializable;

public class VideoModel implements Serializable {
    public String url;
    public String img;
    public String name;

    public VideoModel(String url, String img, String name) {
        super();
        this.url = url;
        this.img = img;
        this.name = name;
    }

}
