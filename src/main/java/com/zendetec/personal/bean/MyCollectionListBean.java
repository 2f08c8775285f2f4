package com.zendetec.personal.bean;

/**
 * 收藏的岗位：与岗位列表项同一数据
 */
public class MyCollectionListBean extends RecommendWorkBean {
}
