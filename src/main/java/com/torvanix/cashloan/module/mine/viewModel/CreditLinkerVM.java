/*
 * Holds two emergency contacts as six independent string slots bound to a form. Each setter stores
 * its value and raises one change id of its own, so only the view bound to that field refreshes.
 * Nothing is validated or trimmed, and null is stored as given.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;

/**
 * The two emergency contacts: name, phone and relation each. Relations hold the shown text; the
 * controller keeps their dictionary codes.
 */
public class CreditLinkerVM extends BaseObservable {
    /**
     * Fields ending in 1 belong to the first contact and those ending in 2 to the second, and no
     * setter touches a field of the other contact.
     */
    private String name1;
    private String name2;
    private String phone1;
    private String phone2;
    private String relation1;
    private String relation2;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
        notifyPropertyChanged(67);
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
        notifyPropertyChanged(68);
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
        notifyPropertyChanged(76);
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
        notifyPropertyChanged(77);
    }

    public String getRelation1() {
        return relation1;
    }

    public void setRelation1(String relation1) {
        this.relation1 = relation1;
        notifyPropertyChanged(91);
    }

    public String getRelation2() {
        return relation2;
    }

    public void setRelation2(String relation2) {
        this.relation2 = relation2;
        notifyPropertyChanged(92);
    }
}
