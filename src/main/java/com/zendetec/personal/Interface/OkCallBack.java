/*
 * Callback interface with a single method that hands a finished OkHttp request's NetWorkResult
 * back to the caller.
 */
package com.zendetec.personal.Interface;

import com.zendetec.personal.bean.NetWorkResult;

//定义回调接口  
/**
 * OkHttp的回调函数
 */
public interface OkCallBack {  
	
    void request(NetWorkResult okResult);
    
}
