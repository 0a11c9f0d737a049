/*
 * Exercises the password reset screen that the login page's forgot-password link opens. One test
 * registers an account, resets its password using the captcha and SMS code the test server issued,
 * then proves the old password is refused while the new one logs in and opens the main screen. The
 * other test walks the screen's local checks in order, then the server's answers: a wrong captcha,
 * an expired captcha, a wrong SMS code, a 500 and a failed send. Failures injected on the server
 * are cleared after each test.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static com.hn.ucc.mvp.ui.activity.user.AccountKit.certNo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.loginPage;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.openNext;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.passwordLogin;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.phone;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.started;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOf;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOfClick;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password: captcha, SMS code, new password; the old one fails afterwards. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityZsbTest {

    @After
    public void answerAgain() {
        TestServer.get().clearFailures();
    }

    /**
     * Opens the reset screen the way a user does, then waits for the captcha image to arrive, so
     * the server has issued a code that lastCaptcha can return.
     */
    private static ResetPwdActivityZsb resetPage() {
        DomainLoginActivity login = Robolectric.buildActivity(DomainLoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgetPwd).performClick();
        ResetPwdActivityZsb reset = openNext(ResetPwdActivityZsb.class);
        ImageView captcha = reset.findViewById(R.id.yzmcode);
        TestServer.await(() -> captcha.getDrawable() != null);
        return reset;
    }

    @Test
    public void resetPasswordFromLoginPageThenOnlyTheNewOneLogsIn() throws Exception {
        // Registers the account under phone(7) and certNo(7) with an old password and a save
        // password; every later step must use the same phone(7).
        TestServer.register(phone(7), "周楠", certNo(7), "Old@2468", "Save@2468");
        ResetPwdActivityZsb reset = resetPage();
        type(reset, R.id.etPhone, phone(7));
        // Requesting the code must start a countdown: the button text ends in 秒后重发 and the button
        // is disabled.
        assertTrue(toastOfClick(reset, R.id.btnGetCode).startsWith("验证码已发送"));
        TextView getCode = reset.findViewById(R.id.btnGetCode);
        assertTrue(getCode.getText().toString().endsWith("秒后重发"));
        assertFalse(getCode.isEnabled());
        // The captcha and the SMS code are read back from the server, so the save goes down the
        // real reset path.
        type(reset, R.id.txcode, TestServer.get().lastCaptcha());
        type(reset, R.id.etCode, TestServer.get().lastSmsCode(phone(7)));
        type(reset, R.id.etNewPwd, "New@13579");
        type(reset, R.id.etConfirmPwd, "New@13579");
        assertEquals("密码修改成功，请重新登录", toastOfClick(reset, R.id.btnSavePwd));

        // A successful save starts the login page; the current captcha drawable is kept so the
        // wait below can tell when the image is redrawn after the refusal.
        DomainLoginActivity login = loginPage(started(DomainLoginActivity.class));
        ImageView captcha = login.findViewById(R.id.codeMa);
        Object used = captcha.getDrawable();
        assertEquals("密码错误", toastOf(() -> passwordLogin(login, phone(7), "Old@2468")));
        // the page draws a new captcha after the refusal (it may be there already)
        TestServer.await(() -> captcha.getDrawable() != null && captcha.getDrawable() != used);
        // The login with the new password counts as done once an AuthToken is stored in
        // preferences, and the main screen must then be the next one started.
        passwordLogin(login, phone(7), "New@13579");
        TestServer.await(() -> !"".equals(SpUtils.get(login, "AuthToken", "")));
        openNext(MainActivityZsb.class);
    }

    @Test
    public void resetRefusesMissingFieldsWeakPasswordsAndWrongCodes() {
        TestServer.get();
        ResetPwdActivityZsb reset = resetPage();
        // A seven-digit number fails the local phone check, while phone(98) passes that check but
        // the server refuses to send, which gives 发送失败!.
        type(reset, R.id.etPhone, "1380000");
        assertEquals("请输入正确的手机号码", toastOfClick(reset, R.id.btnGetCode));
        type(reset, R.id.etPhone, phone(98));
        assertEquals("发送失败!", toastOfClick(reset, R.id.btnGetCode));
        type(reset, R.id.etPhone, "");
        // Each row holds a field to type (0 for none), its text, and the toast the save button
        // must give; the rows build on each other, so every row fills one more field and the toast
        // names the next check. For example, once the phone and ABCD are typed, the missing SMS
        // code is reported. Ab1 is refused before the confirmation is looked at, whereas abcd1234
        // passes until both fields match and is then refused for having only two kinds.
        Object[][] steps = {
                {0, "", "请输入手机号！"},
                {R.id.etPhone, TestServer.PHONE, "请输入图形码！"},
                {R.id.txcode, "ABCD", "请输入验证码！"},
                {R.id.etCode, "123456", "请输入密码！"},
                {R.id.etNewPwd, "Ab1", "密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类"},
                {R.id.etNewPwd, "abcd1234", "请再次输入密码！"},
                {R.id.etConfirmPwd, "abcd12345", "两次密码输入不一致！"},
                {R.id.etConfirmPwd, "abcd1234", "密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类"},
        };
        for (Object[] step : steps) {
            if ((int) step[0] != 0) {
                type(reset, (int) step[0], (String) step[1]);
            }
            assertEquals((String) step[2], toastOfClick(reset, R.id.btnSavePwd));
        }
        // Abcd1234 has upper case letters, lower case letters and digits, so it passes every local
        // check, and the server rejects the typed ABCD as a wrong captcha.
        type(reset, R.id.etNewPwd, "Abcd1234");
        type(reset, R.id.etConfirmPwd, "Abcd1234");
        assertEquals("图形验证码错误", toastOfClick(reset, R.id.btnSavePwd));
        // lower case letters, digits and a listed symbol are three kinds: the screen sends it
        type(reset, R.id.etNewPwd, "abcd@1234");
        type(reset, R.id.etConfirmPwd, "abcd@1234");
        // After that rejected attempt, the server reports the same captcha as expired, so a new
        // one has to be fetched.
        assertEquals("图形验证码已失效，请刷新后重试", toastOfClick(reset, R.id.btnSavePwd));
        ImageView captcha = reset.findViewById(R.id.yzmcode);
        // Clearing the drawable first lets the wait below detect the newly loaded image rather
        // than the old one.
        captcha.setImageDrawable(null);
        captcha.performClick();
        TestServer.await(() -> captcha.getDrawable() != null);
        type(reset, R.id.txcode, TestServer.get().lastCaptcha());
        // With a valid captcha, the only remaining error is the SMS code 123456 typed earlier.
        assertTrue(toastOfClick(reset, R.id.btnSavePwd).startsWith("短信验证码"));
        // A 500 on reset toasts the HTTP reason; failing sendCode with 0 instead of an HTTP status
        // gives the generic unknown-error toast, and the get-code button must be enabled again
        // afterwards.
        TestServer.get().failCalls("/api/app/resetPassword", 500);
        assertEquals("Internal Server Error", toastOfClick(reset, R.id.btnSavePwd));
        TestServer.get().failCalls("/api/app/sendCode", 0);
        assertEquals("发生未知错误！", toastOfClick(reset, R.id.btnGetCode));
        assertTrue(reset.findViewById(R.id.btnGetCode).isEnabled());
    }
}
