/*
 * Wraps one nested OcrFrontRec in the front field, with a getter only.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

public class OcrMsgRec {

    private OcrFrontRec front;

    public OcrFrontRec getFront() {
        return front;
    }
}
