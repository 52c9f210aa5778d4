// Stand-in for the erongdu wireless network library (not served): a list reply {list}.
package com.erongdu.wireless.network.entity;

import java.util.List;

public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
