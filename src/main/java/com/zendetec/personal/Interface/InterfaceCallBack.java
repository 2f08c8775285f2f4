/*
 * Abstract adapter for OkhttpUtil.NetWorlkInterface whose success and error callbacks do nothing,
 * so subclasses override only the ones they need.
 */
package com.zendetec.personal.Interface;

import com.zendetec.personal.util.OkhttpUtil;

public abstract class InterfaceCallBack implements OkhttpUtil.NetWorlkInterface{

	@Override
	public void onSuccess(String responseBean) {

	}

	@Override
	public void onError(String responseBean) {
		
	}

}
