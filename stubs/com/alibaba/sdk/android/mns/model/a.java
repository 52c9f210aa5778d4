// Stand-in for the Aliyun MNS SDK's request base type (not served; the code calls it
// com.alibaba.sdk.android.mns.model.a).
package com.alibaba.sdk.android.mns.model;

public class a {
}
