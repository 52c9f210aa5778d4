// Stand-in for the erongdu wireless network library (not served): the paging state. The app
// sends it with list requests ({current, pageSize}) and the server answers with its own page
// {current, pageSize, total}, which replaces the app's copy.
package com.erongdu.wireless.network.entity;

public class PageMo {
    /** The page asked for or answered, counted from 1. */
    private int current = 1;
    private int pageSize = 10;
    /** The number of rows on all pages together, as the server counts them. */
    private int total;

    /** Back to the first page. */
    public void refresh() {
        current = 1;
    }

    /** On to the next page. */
    public void loadMore() {
        current++;
    }

    /** True on the first page, whose rows replace the list instead of extending it. */
    public boolean isRefresh() {
        return current <= 1;
    }

    /** True when this page reaches the last row, so there is nothing more to load. */
    public boolean isOver() {
        return (long) current * pageSize >= total;
    }

    public int getPage() {
        return current;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
