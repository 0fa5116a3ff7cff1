/*
 * Covers rule-level behavior of several utilities under Robolectric: MmkvUtils storing beans,
 * lists and primitives; SayHelloUtil choosing greetings from saved templates; CommonUtils' click
 * debounce; TimeUtil's hour-based period; and RSAUtil's public-key encryption. Several tests rely
 * on storage starting empty, because their first reads check null or default values. Time is
 * controlled through ShadowSystemClock and TimeZone.setDefault, and the zone is restored in a
 * finally block.
 */
package com.weltaVo.libbasecoreui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.module_home.util.SayHelloUtil;
import com.wellemex.libdatarepository.bean.CustomServerBean;
import com.wellemex.libdatarepository.bean.HelloBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;
import com.wellemex.libdatarepository.bean.SystemSayHelloBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    private final Gson gson = new Gson();

    @Test
    public void mmkvKeepsTheBeansAndValues() {
        String key = ConfigConstants.USER.USER_BEAN.name();
        // Before any save the key reads as null. The same enum name then serves as the key for
        // both save and read.
        assertNull(MmkvUtils.getUserBean(key));
        UserInfoBean user = new UserInfoBean();
        user.setIdcard("10001");
        user.setSex(1);
        user.setBalance(12.5);
        user.setToken("t-1");
        // Each field is read back from a new object. The double balance 12.5 is compared with
        // delta 0, so it must come back exactly.
        MmkvUtils.saveUserBean(key, user);
        UserInfoBean read = MmkvUtils.getUserBean(key);
        assertEquals("10001", read.getIdcard());
        assertEquals(1, read.getSex());
        assertEquals(12.5, read.getBalance(), 0);
        assertEquals("t-1", read.getToken());

        // The JSON gives idcard as a number and uses nick_name as the field name. The stored list
        // is read back and its first entry's name compared.
        MmkvUtils.saveCustomServerList(gson.fromJson("[{\"idcard\":7,\"nick_name\":\"客服\"}]", new TypeToken<List<CustomServerBean>>() {}.getType()));
        assertEquals("客服", MmkvUtils.getCustomServerList().get(0).getNick_name());

        // The voice notice reads true when nothing was saved, and saving false flips it.
        assertTrue(MmkvUtils.getMsgVoiceNotice());
        MmkvUtils.saveMsgVoiceNotice(false);
        assertFalse(MmkvUtils.getMsgVoiceNotice());
        MmkvUtils.save(ConfigConstants.COMMON.ACCOST_NOTICE.name(), 123L);
        // The generic get returns the saved long 123. For RSA_KEY, which was never saved, it
        // returns the supplied default.
        assertEquals(123L, MmkvUtils.get(ConfigConstants.COMMON.ACCOST_NOTICE.name(), 0L));
        assertEquals("", MmkvUtils.get(ConfigConstants.COMMON.RSA_KEY.name(), ""));
    }

    @Test
    public void sayHelloPicksFromTheSavedTemplates() {
        // nothing saved yet: no system message either
        assertNull(SayHelloUtil.getNewHelloMsg().get(0).getValue());

        MmkvUtils.saveSystemHelloTemplate(gson.fromJson("[{\"content\":\"你好呀\"}]", new TypeToken<List<SystemSayHelloBean>>() {}.getType()));
        // Once one system template exists, getNewHelloMsg and getHelloMsg both return its content.
        assertEquals("你好呀", SayHelloUtil.getNewHelloMsg().get(0).getValue());
        assertEquals("你好呀", SayHelloUtil.getHelloMsg());

        MmkvUtils.saveMyHelloTemplate(gson.fromJson("{\"amContent\":\"早\",\"pmContent\":\"午安\",\"wsContent\":\"晚安\"}", MyHelloBean.class));
        // A saved MyHelloBean takes precedence over the system template for getHelloMsg.
        // getTimePeriod returns 1, 2 or 3, so subtracting 1 indexes the am, pm or ws text; period
        // 2 gives 午安.
        assertEquals(new String[]{"早", "午安", "晚安"}[TimeUtil.getTimePeriod() - 1], SayHelloUtil.getHelloMsg());

        // no default: one of the templates, the last one included
        ArrayList<HelloBean> templates = gson.fromJson("[{\"type\":0,\"value\":\"a\"},{\"type\":0,\"value\":\"b\"}]", new TypeToken<ArrayList<HelloBean>>() {}.getType());
        MmkvUtils.saveNewMyHelloTemplate(templates);
        Set<String> picked = new HashSet<>();
        // Each draw must return exactly one message while no template is marked default. If picks
        // were uniform, all 200 landing on one value would have chance 2 × (1/2)^200 = (1/2)^199.
        for (int i = 0; i < 200; i++) {
            List<HelloBean> msg = SayHelloUtil.getNewHelloMsg();
            assertEquals(1, msg.size());
            picked.add(msg.get(0).getValue());
        }
        assertEquals(Set.of("a", "b"), picked);

        // defaults: all of them
        templates.add(gson.fromJson("{\"type\":1,\"value\":\"img\",\"isDefault\":1}", HelloBean.class));
        templates.add(gson.fromJson("{\"type\":0,\"value\":\"c\",\"isDefault\":1}", HelloBean.class));
        MmkvUtils.saveNewMyHelloTemplate(templates);
        List<HelloBean> msg = SayHelloUtil.getNewHelloMsg();
        assertEquals(2, msg.size());
        assertEquals("img", msg.get(0).getValue());
        assertEquals("c", msg.get(1).getValue());
    }

    @Test
    public void fastClickWithin500ms() {
        // Advancing an hour puts the clock far past any earlier click, so the first call is not
        // fast, and 499 ms later counts as fast. The third call comes 500 ms after the first and 1
        // ms after the second, yet returns false. So a fast click does not reset the reference
        // time, and exactly 500 ms is not fast.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertFalse(CommonUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        assertTrue(CommonUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(CommonUtils.isFastClick());
    }

    @Test
    public void timePeriodByHour() {
        TimeZone saved = TimeZone.getDefault();
        try {
            // hours away from the period edges: 8 morning, 15 afternoon, 21 and 2 evening
            int[][] cases = {{8, 1}, {15, 2}, {21, 3}, {2, 3}};
            for (int[] c : cases) {
                int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
                // The offset from UTC that makes the local hour equal c[0] is normalized into
                // -12..11. For example, UTC hour 10 and target 21 give floorMod(23, 24) - 12 = 11,
                // so GMT+11.
                int offset = Math.floorMod(c[0] - utcHour + 12, 24) - 12;
                // %+d always writes a sign, giving IDs like GMT+11, GMT-3 or GMT+0. The default
                // zone is process-wide, which is why the finally block restores it.
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
                assertEquals("hour " + c[0], c[1], TimeUtil.getTimePeriod());
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void rsaEncryptsForThePrivateKey() throws Exception {
        // Each run makes a fresh 1024-bit pair. Only the public key, as Base64 of its X.509
        // encoding, is passed to RSAUtil.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keyPair = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.DEFAULT);

        String encrypted = RSAUtil.publicEncrypt("10001", publicKey);
        // Decrypting with the private key under PKCS#1 v1.5 padding, after Base64-decoding, shows
        // publicEncrypt used a matching scheme and output format.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        assertEquals("10001", new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), "UTF-8"));
        // An empty key makes publicEncrypt return null instead of throwing.
        assertNull(RSAUtil.publicEncrypt("10001", ""));
    }
}
