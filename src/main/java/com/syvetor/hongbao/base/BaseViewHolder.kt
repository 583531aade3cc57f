/*
 * Adds on-screen checks and tracking hooks to RecyclerView view holders. onBind, onResume and
 * onScrollStop each call trackModuleShow, which posts its work to the item view so it runs after
 * the current layout pass. checkViewInListVisible compares the holder's layout position with the
 * visible range of a LinearLayoutManager. checkViewFullVisible first requires that check to pass,
 * then measures the item's visible rectangle. The owner must assign recyclerView before either
 * check can return true.
 */
package com.syvetor.hongbao.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.StringDecoder

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * While this is null, checkViewInListVisible and checkViewFullVisible both return false.
     */
    var recyclerView: RecyclerView? = null

    var moduleOrder = 0
    var moduleName: String? = null
    private var callOnBindTrackModuleShow = true

    
    open fun onResume() {
        trackModuleShow()
    }
    
    open fun onBind(position: Int) {
        trackModuleShow()
    }

    fun trackModuleShow() {
        itemView.post {
            if (callOnBindTrackModuleShow) {
            }
        }
    }

    
    fun onScrollStop() {
        trackModuleShow()
    }

    /**
     * Returns false for any layout manager that isn't a LinearLayoutManager. Example: with first 3
     * and last 7, position 5 returns true through the range test, and position 9 returns false.
     */
    fun checkViewInListVisible(): Boolean {
        //判断这个holder 的 itemView 是否至少有一部分在屏幕上能看到
        return if (recyclerView == null) {
            false
        } else {
            val layoutManager = recyclerView!!.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val linearLayoutManager = layoutManager
                val first = linearLayoutManager.findFirstVisibleItemPosition()
                val last = linearLayoutManager.findLastVisibleItemPosition()
                val layoutPosition = getLayoutPosition()
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + first
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + last
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + layoutPosition
                // -1 is RecyclerView.NO_POSITION, which means the holder currently has no laid-out
                // position.
                if (layoutPosition == -1) {
                    return false
                }

                //上方部分即将消失 和 底部即将显示的情况
                if (last > layoutPosition) {
                    return true
                }
                if (layoutPosition >= first && layoutPosition <= last) {
                    return true
                }
            }
            false
        }
    }

    fun checkViewFullVisible(): Boolean {
        if (!checkViewInListVisible()) {
            return false
        }
        //在可视区域内，可是要判断是否完全可见
        val outRect = Rect()
        // getLocalVisibleRect gives the visible part of the item in its own coordinates and
        // returns false when none of the item is shown.
        val isVisible: Boolean = itemView.getLocalVisibleRect(outRect)
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isVisible
        if (isVisible) {
            val bottom = outRect.height()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + outRect.bottom
            val measuredHeight = itemView.measuredHeight
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + measuredHeight
            // Only the bottom edge is compared. With a measured height of 200, a bottom clipped at
            // 150 gives false. A view that has not been measured (height 0) also gives false.
            if (measuredHeight > 0 && outRect.bottom >= measuredHeight) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return true
            }
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return false
    }
}
