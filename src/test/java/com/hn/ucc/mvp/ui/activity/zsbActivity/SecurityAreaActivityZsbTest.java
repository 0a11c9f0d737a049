/*
 * Covers the security center and the three screens its rows start: changing the login password,
 * the information-save password and the phone number. Each test signs in through MineSteps, builds
 * the screen from the Intent that a row click produced, and drives it with captchas and SMS codes
 * read back from the test server. Success cases check both the toast and the server afterwards, by
 * logging in or by calling checkPasswordSave. Refusal cases walk the screen's checks and end by
 * proving the old credentials still work. Injected failures are cleared after each test.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.assertStarts;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.captcha;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.next;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.toastOf;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps;
import com.hn.ucc.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 安全中心 and its screens: login password, information-save password and phone number. */
@RunWith(RobolectricTestRunner.class)
public class SecurityAreaActivityZsbTest {
    /**
     * The application context is used only to read shared preferences such as AuthToken and
     * CachePwd.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void answerAgain() {
        TestServer.get().clearFailures();
    }

    /** Opens a row of 安全中心 and the screen it starts. */
    private static <T extends Activity> T open(int rowId, Class<T> screen) {
        // The row click only records a started Intent: next() takes it, assertStarts checks its
        // target, and the screen is built from that same Intent so its extras carry over.
        SecurityAreaActivityZsb area = Robolectric.buildActivity(SecurityAreaActivityZsb.class).setup().get();
        area.findViewById(rowId).performClick();
        Intent intent = next();
        assertStarts(screen, intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns a six-digit code that differs from the one last sent to the phone: 222222 when the
     * real code happens to be 111111, and 111111 otherwise.
     */
    private static String wrongCode(String phone) {
        return "111111".equals(TestServer.get().lastSmsCode(phone)) ? "222222" : "111111";
    }

    /** Fills the four fields of a password screen and taps save; answers the toast. */
    private static String save(Activity screen, String... fields) {
        // The field order is fixed as captcha, SMS code, new password and confirmation, and fields
        // must hold at least four values. Every field is retyped on each call, so input from one
        // attempt never carries into the next.
        int[] ids = {R.id.txcode, R.id.etCode, R.id.etNewPwd, R.id.etConfirmPwd};
        for (int i = 0; i < ids.length; i++) {
            type(screen, ids[i], fields[i]);
        }
        return toastOf(screen.findViewById(R.id.btnSavePwd));
    }

    @Test
    public void changeLoginPasswordBySmsCode() throws Exception {
        // This test reaches 安全中心 through the Mine tab's R.id.safe row instead of open(), which
        // covers the full path a user takes.
        MineSteps user = MineSteps.signedIn();
        Intent safe = MineSteps.row(MineSteps.mineTab(), R.id.safe);
        assertStarts(SecurityAreaActivityZsb.class, safe);
        SecurityAreaActivityZsb area = Robolectric.buildActivity(SecurityAreaActivityZsb.class, safe).setup().get();
        area.findViewById(R.id.modify_pwd).performClick();
        Intent intent = next();
        assertStarts(ChangeLoginPwdActivityZsb.class, intent);
        ChangeLoginPwdActivityZsb screen = Robolectric.buildActivity(ChangeLoginPwdActivityZsb.class, intent).setup().get();
        // captcha() takes the name of the screen field it works with; this screen uses
        // uuidForCodeForSms while the other two use uuidForCode, and the result is typed as the
        // picture code.
        String picture = captcha(screen, "uuidForCodeForSms");
        assertTrue(toastOf(screen.findViewById(R.id.btnGetCode)).startsWith("验证码已发送至"));
        String sms = TestServer.get().lastSmsCode(user.phone);
        assertEquals("密码修改成功，请重新登录", save(screen, picture, sms, "Newpass88", "Newpass88"));
        // Success logs the user out: the login page starts, AuthToken is empty, and on the server
        // only the new password logs in.
        assertStarts(DomainLoginActivity.class, next());
        assertEquals("", SpUtils.get(app, "AuthToken", ""));
        assertTrue(MineSteps.canLogIn(user.phone, "Newpass88"));
        assertFalse(MineSteps.canLogIn(user.phone, MineSteps.PASSWORD));
    }

    @Test
    public void changeLoginPasswordRefusesMissingOrWrongCodesAndWeakPasswords() throws Exception {
        MineSteps user = MineSteps.signedIn();
        ChangeLoginPwdActivityZsb screen = open(R.id.modify_pwd, ChangeLoginPwdActivityZsb.class);
        String picture = captcha(screen, "uuidForCodeForSms");
        toastOf(screen.findViewById(R.id.btnGetCode));
        String sms = TestServer.get().lastSmsCode(user.phone);
        String rule = "密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类";
        // Each line breaks one input of an otherwise valid set; newpass88 fails the rule because
        // it has only lower case letters and digits.
        assertEquals("请输入图形码！", save(screen, "", sms, "Newpass88", "Newpass88"));
        assertEquals("请输入验证码！", save(screen, picture, "", "Newpass88", "Newpass88"));
        assertEquals("请输入密码！", save(screen, picture, sms, "", ""));
        assertEquals(rule, save(screen, picture, sms, "Ab1", "Ab1"));
        assertEquals("请再次输入密码！", save(screen, picture, sms, "Newpass88", ""));
        assertEquals("两次密码输入不一致！", save(screen, picture, sms, "Newpass88", "Newpass89"));
        assertEquals(rule, save(screen, picture, sms, "newpass88", "newpass88"));
        // picture + X is refused by the server as a wrong captcha, and the correct captcha sent
        // after it is reported as expired, so it must be refreshed before going on.
        assertEquals("图形验证码错误", save(screen, picture + "X", sms, "Newpass88", "Newpass88"));
        // lower case letters, digits and a listed symbol are three kinds: the screen sends it
        assertEquals("图形验证码已失效，请刷新后重试", save(screen, picture, sms, "newpass@88", "newpass@88"));
        // The captcha id is read before the image is tapped; once the field changes, the server
        // has issued a new captcha that lastCaptcha returns.
        Object spent = MineSteps.field(screen, "uuidForCodeForSms");
        screen.findViewById(R.id.yzmcode).performClick();
        TestServer.await(() -> !spent.equals(MineSteps.field(screen, "uuidForCodeForSms")));
        String fresh = TestServer.get().lastCaptcha();
        // With a fresh captcha, the wrong SMS code is what fails, and the original password must
        // still log in.
        assertEquals("短信验证码错误", save(screen, fresh, wrongCode(user.phone), "Newpass88", "Newpass88"));
        assertTrue(MineSteps.canLogIn(user.phone, MineSteps.PASSWORD));
    }

    @Test
    public void changeInformationSavePasswordBySmsCode() throws Exception {
        MineSteps user = MineSteps.signedIn();
        // The token is kept because checkSaved sends it to the server directly, regardless of what
        // the screen stores.
        String token = (String) SpUtils.get(app, "AuthToken", "");
        ChangeCachePwdActivity screen = open(R.id.modify_cachepwd, ChangeCachePwdActivity.class);
        String picture = captcha(screen, "uuidForCode");
        assertTrue(toastOf(screen.findViewById(R.id.btnGetCode)).startsWith("验证码已发送至"));
        String sms = TestServer.get().lastSmsCode(user.phone);
        assertEquals("信息保存密码修改成功", save(screen, picture, sms, "Keep2025ok", "Keep2025ok"));
        // Success here finishes the screen rather than starting the login page.
        assertTrue(screen.isFinishing());
        assertEquals("1", checkSaved(token, "Keep2025ok"));
        assertEquals("0", checkSaved(token, MineSteps.PASSWORD_SAVE));
        // CachePwd must be set but must not contain the new password as typed; the assert message
        // shows the stored value when this fails.
        String kept = (String) SpUtils.get(app, "CachePwd", "");
        assertFalse(kept, kept.isEmpty() || kept.contains("Keep2025ok"));
    }

    /**
     * Asks the server whether a save password matches; the asserts expect result 1 for the new
     * password and 0 for the replaced one.
     */
    private static String checkSaved(String token, String passwordSave) throws Exception {
        return MineSteps.call("api/app/checkPasswordSave", "{\"passwordSave\":\"" + passwordSave + "\"}", token)
                .getAsJsonObject("data").get("result").getAsString();
    }

    @Test
    public void changeInformationSavePasswordRefusesMissingOrWrongCodesAndWeakPasswords() throws Exception {
        MineSteps user = MineSteps.signedIn();
        String token = (String) SpUtils.get(app, "AuthToken", "");
        ChangeCachePwdActivity screen = open(R.id.modify_cachepwd, ChangeCachePwdActivity.class);
        String picture = captcha(screen, "uuidForCode");
        toastOf(screen.findViewById(R.id.btnGetCode));
        String sms = TestServer.get().lastSmsCode(user.phone);
        String rule = "信息保存密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类";
        // This screen words its messages differently from the login-password screen, using
        // half-width exclamation marks and 信息保存 phrasing.
        assertEquals("请输入图形码!", save(screen, "", sms, "Keep2025ok", "Keep2025ok"));
        assertEquals("请输入短信验证码!", save(screen, picture, "", "Keep2025ok", "Keep2025ok"));
        assertEquals("请输入信息保存密码!", save(screen, picture, sms, "", ""));
        assertEquals(rule, save(screen, picture, sms, "Kp1", "Kp1"));
        assertEquals(rule, save(screen, picture, sms, "keep2025ok", "keep2025ok"));
        assertEquals("请再次输入信息保存密码!", save(screen, picture, sms, "Keep2025ok", ""));
        assertEquals("两次密码不一致，请重新输入!", save(screen, picture, sms, "Keep2025ok", "Keep2025no"));
        // The server refuses the wrong SMS code sent with a valid captcha, and sending that
        // captcha again is then reported as expired; after both, the save password in force must
        // still be the old one.
        assertEquals("短信验证码错误", save(screen, picture, wrongCode(user.phone), "Keep2025ok", "Keep2025ok"));
        // lower case letters, digits and a listed symbol are three kinds: the screen sends it
        assertEquals("图形验证码已失效，请刷新后重试", save(screen, picture, sms, "keep@2025ok", "keep@2025ok"));
        assertEquals("1", checkSaved(token, MineSteps.PASSWORD_SAVE));
    }

    @Test
    public void changePhoneNumberBySmsCodeToTheNewNumber() throws Exception {
        MineSteps user = MineSteps.signedIn();
        // fresh() supplies another number, and the SMS code is read for that new phone because the
        // code is sent there rather than to the current one.
        String newPhone = MineSteps.fresh().phone;
        ChangePhoneNumActivityZsb screen = open(R.id.modify_tel, ChangePhoneNumActivityZsb.class);
        String picture = captcha(screen, "uuidForCode");
        type(screen, R.id.etPhone, newPhone);
        assertTrue(toastOf(screen.findViewById(R.id.btnGetCode)).startsWith("验证码已发送至"));
        type(screen, R.id.txcode, picture);
        type(screen, R.id.etCode, TestServer.get().lastSmsCode(newPhone));
        assertEquals("手机号码修改成功，请重新登录", toastOf(screen.findViewById(R.id.btnSavePwd)));
        // After the change the main screen starts with the session cleared, and only the new
        // number logs in with the unchanged password.
        assertStarts(MainActivityZsb.class, next());
        assertEquals("", SpUtils.get(app, "AuthToken", ""));
        assertTrue(MineSteps.canLogIn(newPhone, MineSteps.PASSWORD));
        assertFalse(MineSteps.canLogIn(user.phone, MineSteps.PASSWORD));
    }

    @Test
    public void changePhoneNumberRefusesBadOrTakenPhoneAndMissingOrWrongCodes() throws Exception {
        MineSteps user = MineSteps.signedIn();
        String newPhone = MineSteps.fresh().phone;
        ChangePhoneNumActivityZsb screen = open(R.id.modify_tel, ChangePhoneNumActivityZsb.class);
        String picture = captcha(screen, "uuidForCode");
        View getCode = screen.findViewById(R.id.btnGetCode);
        View save = screen.findViewById(R.id.btnSavePwd);
        // A ten-digit number fails the format check on both buttons, while TestServer.PHONE passes
        // that check but the server refuses to send to it.
        type(screen, R.id.etPhone, "2390000400");
        assertEquals("请输入正确的手机号码", toastOf(getCode));
        assertEquals("请输入正确的手机号码", toastOf(save));
        type(screen, R.id.etPhone, TestServer.PHONE);
        assertEquals("发送失败!", toastOf(getCode));
        type(screen, R.id.etPhone, newPhone);
        // A real send to the new number is made with its toast ignored; saves then report a
        // missing captcha, a missing SMS code, a wrong code and the HTTP 500 reason in turn, and
        // the old number must still log in.
        toastOf(getCode);
        assertEquals("请输入图形码!", toastOf(save));
        type(screen, R.id.txcode, picture);
        assertEquals("请输入短信验证码!", toastOf(save));
        type(screen, R.id.etCode, wrongCode(newPhone));
        assertEquals("短信验证码错误", toastOf(save));
        TestServer.get().failCalls("/api/app/modifyMobile", 500);
        assertEquals("Internal Server Error", toastOf(save));
        assertTrue(MineSteps.canLogIn(user.phone, MineSteps.PASSWORD));
    }
}
