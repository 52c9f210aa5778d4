package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Front side of an ID card OCR result (see OcrMsgRec); no member is read yet.
 */
public class OcrFrontRec {
}
