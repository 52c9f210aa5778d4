// Stand-in for SenseTime ID-card OCR's IDCardRecognizer (not served): only its Mode, which the
// code passes as the "com.sensetime.idcard.recognizeMode" extra.
package com.sensetime.idcard;

public class IDCardRecognizer {
    public enum Mode {
        FRONT
    }
}
