/*
 * Observable view model for one lend-record row, holding time, money, a status code with its
 * display text, an id and a text color. The money, time, status text and color setters notify data
 * binding so bound views redraw. Money and integer times are formatted as they are set, so the
 * getters return display-ready strings.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.DateUtil;
import com.erongdu.wireless.tools.utils.MaskUtils;
import com.torvanix.cashloan.R;

public class LendRecordItemVM extends BaseObservable {
    private String time;
    private String money;
    private String statuStr;
    private String status;
    private String id;

    /**
     * Starts as the secondary app color, read from the global context when the object is built, so
     * a row has a color before any status is applied.
     */
    private int statusColor = ContextHolder.getContext().getResources().getColor(R.color.app_color_secondary);

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        // Stores the localized money string built around the formatted amount, not the raw value
        // passed in.
        this.money = ContextHolder.getContext().getString(R.string.lendrecord_item_money, MaskUtils.formatAmount(money));
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // Stores the raw status code without a change notification; getColor reads it to choose
        // the color.
        this.status = status;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(int time) {
        final String mTime = DateUtil.format(DateUtil.Format.MINUTE, Integer.valueOf(time));
        this.time = mTime;
        notifyPropertyChanged(108);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(108);
    }


    @Bindable
    public String getStatuStr() {
        return statuStr;
    }

    public void setStatuStr(String statuStr) {
        this.statuStr = statuStr;
        notifyPropertyChanged(101);
    }

    @Bindable
    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        notifyPropertyChanged(103);
    }

    /**
     * Maps the status code to a color through setStatusColor, so the change reaches bound views.
     * Codes 10, 22, 26 and any unknown code give the secondary color, 21 and 27 red, 30 and 50 the
     * tag color, 40 grey. status must be set first.
     */
    private void getColor() {
        Resources resources = ContextHolder.getContext().getResources();
        switch (status) {
            case "10":
                setStatusColor(resources.getColor(R.color.app_color_secondary));
                break;
            case "20":
                // Code 20 keeps whatever color is already set, such as the initial secondary
                // color.
                break;
            case "21":
                setStatusColor(resources.getColor(R.color.red_btn));
                break;
            case "22":
                setStatusColor(resources.getColor(R.color.app_color_secondary));
                break;
            case "26":
                setStatusColor(resources.getColor(R.color.app_color_secondary));
                break;
            case "27":
                setStatusColor(resources.getColor(R.color.red_btn));
                break;
            case "30":
                setStatusColor(resources.getColor(R.color.home_tag_color));
                break;
            case "40":
                setStatusColor(resources.getColor(R.color.text_grey));
                break;
            case "50":
                setStatusColor(resources.getColor(R.color.home_tag_color));
                break;
            default:
                setStatusColor(resources.getColor(R.color.app_color_secondary));
                break;
        }
    }
}
