package com.wellemex.libdatarepository.bean;

/**
 * 个人资料（本项目没有用到它的页面）
 */
public class PersonalInfoBean {

    /**
     * 封面
     */
    public static class CoverExamineListBean {
    }
}
