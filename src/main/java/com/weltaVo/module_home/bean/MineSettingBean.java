package com.weltaVo.module_home.bean;

/**
 * 我的页面菜单项
 */
public class MineSettingBean {
    public int sex;
    public String modelName;
    public String model_code;
    // 图标 mipmap id
    public int modelRes;
}
