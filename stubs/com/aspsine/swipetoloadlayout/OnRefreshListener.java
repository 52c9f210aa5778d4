// Stand-in for SwipeToLoadLayout (not served): told when the user pulls the list down.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
