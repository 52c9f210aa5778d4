/*
 * Item list view model whose rows are MineItemVM, also holding summary values: phone, total money,
 * usable-money text and a progress value. Each of these four setters notifies data binding so
 * bound views refresh. Amounts arrive as doubles and are formatted into strings in the setters.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.MaskUtils;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ItemListViewModel;

import unnamed.RecyclerAdapter;

public class MineVM extends ItemListViewModel<MineItemVM> {

    private String phone;
    private String totalMoney;
    private double progress;
    private String useMoney;

    /**
     * Plain property with no bindable getter and no change notification.
     */
    private String profitRate;

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    @Override
    protected void selectView(RecyclerAdapter adapter, int i, MineItemVM vm) {
        // Ignores i and vm, so every row gets the same item_mine layout and the list's item-click
        // listener.
        adapter.addItemLayout(52, R.layout.item_mine);
        adapter.setOnItemClickListener(getOnItemClickListener());
    }

    @Bindable
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = MaskUtils.formatAmount(totalMoney);
        notifyPropertyChanged(114);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(double useMoney) {
        // Wraps the formatted amount in the mine_usemoney string resource, so getUseMoney returns
        // full display text, unlike totalMoney, which holds only the formatted number.
        this.useMoney = ContextHolder.getContext().getString(R.string.mine_usemoney, MaskUtils.formatAmount(useMoney));
        notifyPropertyChanged(120);
    }

    @Bindable
    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
        notifyPropertyChanged(79);
    }

}
