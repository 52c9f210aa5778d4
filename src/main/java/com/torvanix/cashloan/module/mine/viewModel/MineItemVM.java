package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One row of the Mine page menu (item_mine): a title resource, an icon, an optional tip and a gap
 * above the row.
 */
public class MineItemVM extends BaseObservable {
    private final int title;
    private final Drawable icon;
    private final boolean pading;
    private int isTipsShow = View.GONE;
    private String tips;

    public MineItemVM(int title, Drawable icon) {
        this.title = title;
        this.icon = icon;
        this.pading = false;
    }

    /** A row with a visible tip on its right. */
    public MineItemVM(int title, Drawable icon, String tips, boolean pading, boolean unused) {
        this.title = title;
        this.icon = icon;
        this.tips = tips;
        this.pading = pading;
        this.isTipsShow = View.VISIBLE;
    }

    public int getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isPading() {
        return pading;
    }

    @Bindable
    public int getIsTipsShow() {
        return isTipsShow;
    }

    @Bindable
    public String getTips() {
        return tips;
    }
}
