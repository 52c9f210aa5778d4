/*
 * Holds the six picker dictionaries, each a list of KeyValueRec, filled only by deserialisation.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

import java.util.List;

/**
 * Reply of MineService.getDicts(): the dictionaries of the pickers.
 */
public class DicRec {

    /**
     * A picker shows each entry's value while the entry's code is what identifies it; a list
     * absent from the reply stays null rather than empty, and the getters hand out the stored
     * lists themselves.
     */
    private List<KeyValueRec> educationalStateList;
    private List<KeyValueRec> maritalList;
    private List<KeyValueRec> liveTimeList;
    private List<KeyValueRec> workTimeList;
    private List<KeyValueRec> kinsfolkRelationList;
    private List<KeyValueRec> contactRelationList;

    public List<KeyValueRec> getEducationalStateList() {
        return educationalStateList;
    }

    public List<KeyValueRec> getMaritalList() {
        return maritalList;
    }

    public List<KeyValueRec> getLiveTimeList() {
        return liveTimeList;
    }

    public List<KeyValueRec> getWorkTimeList() {
        return workTimeList;
    }

    public List<KeyValueRec> getKinsfolkRelationList() {
        return kinsfolkRelationList;
    }

    public List<KeyValueRec> getContactRelationList() {
        return contactRelationList;
    }
}
