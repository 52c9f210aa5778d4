package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;

import com.amap.api.services.core.PoiItem;

/** One place of the map search list: its name and address, and the PoiItem it stands for. */
public class PioSearchItemVM extends BaseObservable {
    private final PoiItem poiItem;

    public PioSearchItemVM(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public String getTitle() {
        return poiItem.getTitle();
    }

    public String getSnippet() {
        return poiItem.getSnippet();
    }
}
