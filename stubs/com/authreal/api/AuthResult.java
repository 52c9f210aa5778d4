// Stand-in for the authreal (有盾) identity SDK's result (not served): what one face-auth flow
// read (name, ID number) and the JPEG images it took (card front, card back, face).
package com.authreal.api;

public class AuthResult {
    private final boolean success;
    private final String message;
    private final String name;
    private final String idNo;
    private final byte[] frontImage;
    private final byte[] backImage;
    private final byte[] faceImage;

    AuthResult(boolean success, String message, String name, String idNo, byte[] frontImage, byte[] backImage, byte[] faceImage) {
        this.success = success;
        this.message = message;
        this.name = name;
        this.idNo = idNo;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.faceImage = faceImage;
    }

    public boolean isSuccess() {
        return success;
    }

    /** Why the flow failed (null on success). */
    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }

    public byte[] getFrontImage() {
        return frontImage;
    }

    public byte[] getBackImage() {
        return backImage;
    }

    public byte[] getFaceImage() {
        return faceImage;
    }
}
