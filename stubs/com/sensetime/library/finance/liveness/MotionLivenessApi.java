// Stand-in for SenseTime liveness SDK's MotionLivenessApi (not served): holds the key frames and
// the data packet of the last detection, which the liveness screen stores.
package com.sensetime.library.finance.liveness;

import java.util.ArrayList;
import java.util.List;

public class MotionLivenessApi {
    private static final MotionLivenessApi INSTANCE = new MotionLivenessApi();

    private List<byte[]> lastDetectImages;
    private byte[] lastDetectProtoBufData;

    public static MotionLivenessApi getInstance() {
        return INSTANCE;
    }

    /** JPEG key frames of the last detection, or null when none has passed. */
    public List<byte[]> getLastDetectImages() {
        return lastDetectImages;
    }

    /** The data packet of the last detection, or null when none has passed. */
    public byte[] getLastDetectProtoBufData() {
        return lastDetectProtoBufData;
    }

    /** Called by the liveness screen when a detection ends; null clears. */
    public void setLastDetect(List<byte[]> images, byte[] protoBufData) {
        lastDetectImages = images == null ? null : new ArrayList<>(images);
        lastDetectProtoBufData = protoBufData;
    }
}
