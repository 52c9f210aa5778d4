// Stand-in for the erongdu wireless network library (not served): the server's reply envelope
// {code, msg, data, page}; code 200 means success.
package com.erongdu.wireless.network.entity;

public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;
    private PageMo page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public PageMo getPage() {
        return page;
    }
}
