// Stand-in for the Sobot chat SDK's model type ZhiChiWorkModel (not served): only named as a type by the
// vendored Sobot API interface (unnamed.SobotChatApi); no member of it is used.
package com.sobot.chat.api.model;

public class ZhiChiWorkModel {
}
