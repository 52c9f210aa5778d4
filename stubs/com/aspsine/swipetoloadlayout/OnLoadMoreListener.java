// Stand-in for SwipeToLoadLayout (not served): told when the user pulls up at the end of the list.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
