/*
 * String keys for named dictionaries: contact and kinsfolk relations, education, residence and
 * work time, marital state, salary range and bank type.
 */
package com.torvanix.cashloan.common;

public class DictKeys {

    public static String contactRelation = "CONTACT_RELATION";
    public static String kinsfolkRelation = "KINSFOLK_RELATION";
    public static String educationalState = "EDUCATIONAL_STATE";
    public static String liveTime = "LIVE_TIME";
    public static String maritalState = "MARITAL_STATE";
    public static String salaryRange = "SALARY_RANGE";
    public static String workTime = "WORK_TIME";
    public static String bankType = "BANK_TYPE";
}
