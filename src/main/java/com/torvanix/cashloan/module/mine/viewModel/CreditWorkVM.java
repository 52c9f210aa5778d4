/*
 * Backs the work information form. Text fields are stored and each raises its own change id, while
 * the coordinate and the sent working-time value are plain strings with no notification. The photo
 * state is kept as the server's code and turned into display text only when read.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;

/**
 * The work information form: company name, phone, address (from the map) with its coordinate,
 * address detail, working time (shown text and sent value) and the work photo state.
 */
public class CreditWorkVM extends BaseObservable {
    private String companyName;
    private String companyPhone;
    private String companyAddress;
    private String addressDetail;
    private String workTimeStr;
    private String workPhoto;
    private String companyCoordinate;
    private String workTime;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(25);
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        notifyPropertyChanged(26);
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        notifyPropertyChanged(24);
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        // Raises id 3, the same id CreditPersonVM raises for its address detail.
        notifyPropertyChanged(3);
    }

    public String getWorkTimeStr() {
        return workTimeStr;
    }

    public void setWorkTimeStr(String workTimeStr) {
        this.workTimeStr = workTimeStr;
        notifyPropertyChanged(127);
    }

    /** The work photo state shown as text: "30" uploaded, "10"/"20" taken, else not yet. */
    public String getWorkPhoto() {
        // A null state yields null rather than either text, so nothing is shown until a state is
        // set.
        if (workPhoto == null) {
            return null;
        }
        // Any other code, such as "40" or "", gives the not-yet text; the check is exact string
        // equality, so " 30" also counts as not yet.
        return ContextHolder.getContext().getString("30".equals(workPhoto) || "10".equals(workPhoto) || "20".equals(workPhoto)
                ? R.string.credit_work_photo_done : R.string.credit_work_photo_none);
    }

    public void setWorkPhoto(String workPhoto) {
        this.workPhoto = workPhoto;
        // Listeners of this id get the mapped text from getWorkPhoto, not the raw code.
        notifyPropertyChanged(125);
    }

    public String getCompanyCoordinate() {
        return companyCoordinate;
    }

    public void setCompanyCoordinate(String companyCoordinate) {
        this.companyCoordinate = companyCoordinate;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
