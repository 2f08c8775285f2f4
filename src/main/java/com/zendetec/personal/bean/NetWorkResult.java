/*
 * Three mutable fields, written by the code that performs a request and read by its caller. A new,
 * unset instance reports state 0, interfacestate 0 and a null result. So state 0 alone does not
 * prove that a reply arrived; result must also be checked.
 */
package com.zendetec.personal.bean;

/**
 * 网络请求结果：state 为 0 表示请求已送达并得到应答（否则为 ConstantDef.NetWorkStatus 中的错误码），
 * interfacestate 为接口的 HTTP 状态码，result 为应答内容或错误提示。
 */
public class NetWorkResult {

    private int state;
    private int interfacestate;
    private String result;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getInterfacestate() {
        return interfacestate;
    }

    public void setInterfacestate(int interfacestate) {
        this.interfacestate = interfacestate;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
