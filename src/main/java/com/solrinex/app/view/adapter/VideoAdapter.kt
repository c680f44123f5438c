/*
 * Binds a fixed list of VideoModel entries to RecyclerView rows. onCreateViewHolder hands off to
 * createHolder, which inflates item_video into a VideoHolder. onBindViewHolder casts the generic
 * holder back to VideoHolder so that bindHolder can fill it for that position.
 */
package com.solrinex.app.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.biweitiy_ti_132.R
import com.bumptech.glide.Glide
import com.solrinex.app.data.bean.VideoModel

/**
 * Shows one row per entry in videos: its name and a cover image loaded with Glide.
 */
class VideoAdapter(private val context: Context, private val videos: List<VideoModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createHolder is the only place holders are built, so every holder
        // bound here is a VideoHolder.
        bindHolder(holder as VideoHolder, position)
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    fun createHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        // Passing parent with attachToRoot false keeps item_video's layout params, while
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false)
        return VideoHolder(view)
    }

    fun bindHolder(videoHolder: VideoHolder, position: Int) {
        val videoModel = videos[position]
        videoHolder.nameView.text = videoModel.name
        // Glide.with(context) ties the request to that context's lifecycle, and centerCrop fills
        // the cover view by cropping whatever overflows.
        Glide.with(context).load(videoModel.img).centerCrop().into(videoHolder.coverView)
    }

    inner class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val coverView: ImageView = itemView.findViewById(R.id.videoPlayer)
    }
}
