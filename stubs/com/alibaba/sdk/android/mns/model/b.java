// Stand-in for the Aliyun MNS SDK's result base type (not served; the code calls it
// com.alibaba.sdk.android.mns.model.b).
package com.alibaba.sdk.android.mns.model;

public class b {
}
