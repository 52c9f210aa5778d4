package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * One emergency contact: type ("10" kin, "20" other), name, phone and relation.
 */
public class CreditLinkerRec {

    private String type;
    private String name;
    private String phone;
    private String relation;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }
}
