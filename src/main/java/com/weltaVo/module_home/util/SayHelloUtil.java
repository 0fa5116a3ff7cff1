/*
 * Builds greeting text from templates held in MMKV storage. User templates are used first. When no
 * user template exists, the code falls back to a random system template.
 */
package com.weltaVo.module_home.util;

import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.libbasecoreui.utils.TimeUtil;
import com.wellemex.libdatarepository.bean.HelloBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;
import com.wellemex.libdatarepository.bean.SystemSayHelloBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SayHelloUtil {


    /**
     * Chooses the user template field from TimeUtil.getTimePeriod(): 1 gives am content, 2 gives
     * pm content and 3 gives ws content. Any other period returns the empty string. Without a
     * stored template it returns getSystemHelloMsg(), which can be null.
     */
    public static String getHelloMsg() {
        MyHelloBean template = MmkvUtils.getMyHelloTemplate();
        if (template == null) {
            return getSystemHelloMsg();
        }
        String msg = "";
        switch (TimeUtil.getTimePeriod()) {
            case 1: {
                msg = template.getAmContent();
                break;
            }

            case 2: {
                msg = template.getPmContent();
                break;
            }
            case 3: {
                msg = template.getWsContent();
                break;
            }
        }
        return msg;
    }

    /**
     * Returns every stored entry whose isDefault is 1. If there are none, it returns one random
     * entry. For example, three entries with none marked default give index nextInt(3), which is 0
     * to 2. With no stored list, it returns a single type-0 bean.
     */
    public static ArrayList<HelloBean> getNewHelloMsg() {
        ArrayList<HelloBean> template = MmkvUtils.getNewMyHelloTemplate();
        ArrayList<HelloBean> newList = new ArrayList<>();
        if (template == null || template.size() == 0) {
           HelloBean bean=new HelloBean();
           // This value is null when no system templates are stored.
           bean.setValue(getSystemHelloMsg());
           bean.setType(0);
           newList.add(bean);
            return newList;
        }
        for (int i = 0; i < template.size(); i++) {
            HelloBean helloBean = template.get(i);
            if (helloBean.getIsDefault() == 1) {
                newList.add(helloBean);
            }
        }
        if (newList.size() == 0) {
            Random random = new Random();
            // Both branches add one entry; for a single entry nextInt(1) would also pick index 0.
            if (template.size() > 1) {
                newList.add(template.get(random.nextInt(template.size())));
            } else {
                newList.add(template.get(0));

            }

        }

        return newList;
    }


    /**
     * Returns null when no system templates are stored, otherwise the content of one chosen
     * uniformly at random.
     */
    public static String getSystemHelloMsg() {
        List<SystemSayHelloBean> template = MmkvUtils.getSystemHelloTemplate();
        if (template == null || template.isEmpty()) {
            return null;
        }
        Random random = new Random();
        SystemSayHelloBean systemSayHelloBean = template.get(random.nextInt(template.size()));
        return systemSayHelloBean.getContent();
    }

}
