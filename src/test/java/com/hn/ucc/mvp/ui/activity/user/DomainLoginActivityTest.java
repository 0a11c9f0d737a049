/*
 * Drives the login screen in Robolectric against the StubServer that TestServer hands out. It
 * covers password login, SMS-code login, the messages each form shows for missing or wrong input,
 * HTTP failures, and a login whose registration is not finished. Each test reaches the screen
 * through loginPage, or through smsPage, which also switches to the SMS tab. Fields are typed with
 * AccountKit.type, and toastOfClick returns the toast a button tap produces. A login counts as
 * successful once a non-empty AuthToken is in SpUtils and as refused while it stays empty. Captcha
 * answers and SMS codes are read from the server after the screen has asked for them.
 */
package com.hn.ucc.mvp.ui.activity.user;

import static com.hn.ucc.mvp.ui.activity.user.AccountKit.certNo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.loginPage;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.passwordLogin;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.openNext;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.phone;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.started;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOfClick;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.zsbActivity.FYJSRegistActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Logging in: password + captcha, SMS code + captcha, and a login whose registration is unfinished. */
@RunWith(RobolectricTestRunner.class)
public class DomainLoginActivityTest {

    /**
     * Login password for the accounts these tests register; the fifth argument of register is a
     * separate password.
     */
    private static final String PASSWORD = "Abc@2468";

    /**
     * Success is asynchronous, so this polls until SpUtils holds a non-empty AuthToken; the ""
     * default makes a missing key count as no session.
     */
    private static void awaitSession(DomainLoginActivity login) {
        TestServer.await(() -> !"".equals(SpUtils.get(login, "AuthToken", "")));
    }

    @Test
    public void passwordLoginFromMineTabSavesSessionAndIsRemembered() throws Exception {
        TestServer.register(phone(1), "李明", certNo(1), PASSWORD, "Save@2468");
        // The bottom-bar child at index 2 is tapped on a fully set-up main screen, and
        // started(...) expects that tap to have launched the login screen.
        MainActivityZsb main = Robolectric.buildActivity(MainActivityZsb.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        DomainLoginActivity login = loginPage(started(DomainLoginActivity.class));
        ((CheckBox) login.findViewById(R.id.cbRemember)).setChecked(true);
        // The remember box is checked before logging in, which is what lets the second login
        // screen below come up prefilled.
        passwordLogin(login, phone(1), PASSWORD);
        awaitSession(login);
        // openNext expects the main screen to be the next screen started once the session exists.
        openNext(MainActivityZsb.class);
        // A successful login also stores the profile in preferences: name, certificate number,
        // phone, and role "1".
        assertEquals("李明", SpUtils.get(login, "CERNAME", ""));
        assertEquals(certNo(1), SpUtils.get(login, "CERNUM", ""));
        assertEquals(phone(1), SpUtils.get(login, "loginphone", ""));
        assertEquals("1", SpUtils.get(login, "CURRENTROLE", ""));

        // A new login screen reads the remembered account and password back, and the enabled
        // button shows the prefilled fields count as filled.
        DomainLoginActivity again = loginPage(new Intent(login, DomainLoginActivity.class));
        assertEquals(phone(1), ((TextView) again.findViewById(R.id.etAccount)).getText().toString());
        assertEquals(PASSWORD, ((TextView) again.findViewById(R.id.etPwd)).getText().toString());
        assertTrue(again.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void passwordIsKeptOnlyWhenRememberIsChecked() {
        TestServer.get();
        DomainLoginActivity login = loginPage(new Intent(RuntimeEnvironment.getApplication(), DomainLoginActivity.class));
        // Remember starts unchecked, so the password must not be written to user_pwd even though
        // the login succeeds.
        assertFalse(((CheckBox) login.findViewById(R.id.cbRemember)).isChecked());
        passwordLogin(login, TestServer.PHONE, TestServer.PASSWORD);
        awaitSession(login);
        assertEquals("", SpUtils.get(login, "user_pwd", ""));
    }

    @Test
    public void callsAnsweredWithAnHttpErrorOrUnreadableReplyShowItAndLetTheUserRetry() {
        StubServer server = TestServer.get();
        DomainLoginActivity login = loginPage(new Intent(RuntimeEnvironment.getApplication(), DomainLoginActivity.class));
        type(login, R.id.etAccount, TestServer.PHONE);
        type(login, R.id.etPwd, TestServer.PASSWORD);
        type(login, R.id.codeInput, server.lastCaptcha());
        ImageView codeMa = login.findViewById(R.id.codeMa);
        // The captcha image is cleared so the wait below can only pass once the screen has loaded
        // a new captcha after the failure; the old drawable would end it at once.
        codeMa.setImageDrawable(null);
        // failCalls makes this path answer with status 500, and the toast shows that status's
        // reason phrase.
        server.failCalls("/api/app/login", 500);
        assertEquals("Internal Server Error", toastOfClick(login, R.id.btnLogin));
        // Failures are cleared before the captcha reload, so that reload request is not refused
        // too.
        server.clearFailures();
        TestServer.await(() -> codeMa.getDrawable() != null);

        login = smsPage(new Intent(RuntimeEnvironment.getApplication(), DomainLoginActivity.class));
        TextView getCode = login.findViewById(R.id.btnGetCode);
        type(login, R.id.etPhone, TestServer.PHONE);
        server.failCalls("/api/app/sendCode", 500);
        assertEquals("Internal Server Error", toastOfClick(login, R.id.btnGetCode));
        // The button stays enabled after a failed send, so no countdown was started and the user
        // can tap again.
        assertTrue(getCode.isEnabled());
        // Status 0 stands for the unreadable-reply case named in the test, and the screen answers
        // it with its generic unknown-error toast.
        server.failCalls("/api/app/sendCode", 0);
        assertEquals("发生未知错误！", toastOfClick(login, R.id.btnGetCode));
        assertTrue(getCode.isEnabled());
        server.clearFailures();
        // With failures cleared, the third tap on the same button sends the code.
        assertTrue(toastOfClick(login, R.id.btnGetCode).startsWith("验证码已发送"));
        type(login, R.id.etVCode, server.lastSmsCode(TestServer.PHONE));
        type(login, R.id.codeInputForSms, server.lastCaptcha());
        ImageView codeMaForSms = login.findViewById(R.id.codeMaForsmsLogin);
        codeMaForSms.setImageDrawable(null);
        server.failCalls("/api/app/smsLogin", 500);
        assertEquals("Internal Server Error", toastOfClick(login, R.id.btnLogin));
        server.clearFailures();
        TestServer.await(() -> codeMaForSms.getDrawable() != null);
        // None of the failed calls may have left a session behind.
        assertEquals("", SpUtils.get(login, "AuthToken", ""));
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsWrongCaptchaAndWrongPassword() {
        TestServer.get();
        DomainLoginActivity login = loginPage(new Intent(RuntimeEnvironment.getApplication(), DomainLoginActivity.class));
        // The checks run in a fixed order (account, then password, then captcha), and each message
        // appears only after the field before it is filled.
        assertEquals("请输入您的账号！", toastOfClick(login, R.id.btnLogin));
        type(login, R.id.etAccount, TestServer.PHONE);
        assertEquals("请输入您的密码！", toastOfClick(login, R.id.btnLogin));
        type(login, R.id.etPwd, TestServer.PASSWORD);
        assertEquals("请输入图形码！", toastOfClick(login, R.id.btnLogin));

        // "----" cannot match any captcha; the image is cleared so the reload that follows a wrong
        // captcha can be awaited.
        type(login, R.id.codeInput, "----");
        ImageView codeMa = login.findViewById(R.id.codeMa);
        codeMa.setImageDrawable(null);
        assertEquals("图形验证码错误", toastOfClick(login, R.id.btnLogin));
        TestServer.await(() -> codeMa.getDrawable() != null);

        type(login, R.id.etPwd, "Wrong@123");
        // lastCaptcha is read again because the wrong attempt made the screen fetch a new captcha.
        type(login, R.id.codeInput, TestServer.get().lastCaptcha());
        assertEquals("密码错误", toastOfClick(login, R.id.btnLogin));
        assertEquals("", SpUtils.get(login, "AuthToken", ""));
    }

    @Test
    public void smsLoginFromHomePageAction() throws Exception {
        TestServer.register(phone(2), "王芳", certNo(2), PASSWORD, "Save@2468");
        MainActivityZsb main = Robolectric.buildActivity(MainActivityZsb.class).setup().get();
        // The home page's complete-info action appears only after the page has loaded, so the
        // click waits for it.
        TestServer.await(() -> main.findViewById(R.id.tvcompletInfo) != null);
        main.findViewById(R.id.tvcompletInfo).performClick();
        DomainLoginActivity login = smsPage(started(DomainLoginActivity.class));
        type(login, R.id.etPhone, phone(2));
        assertTrue(toastOfClick(login, R.id.btnGetCode).startsWith("验证码已发送"));
        TextView getCode = login.findViewById(R.id.btnGetCode);
        // A successful send turns the button into a countdown label and disables it.
        assertTrue(getCode.getText().toString().endsWith("秒后重发"));
        assertFalse(getCode.isEnabled());
        type(login, R.id.etVCode, TestServer.get().lastSmsCode(phone(2)));
        type(login, R.id.codeInputForSms, TestServer.get().lastCaptcha());
        // Login becomes enabled only once phone, SMS code and captcha are all filled.
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        login.findViewById(R.id.btnLogin).performClick();
        awaitSession(login);
        openNext(MainActivityZsb.class);
        assertEquals("王芳", SpUtils.get(login, "CERNAME", ""));
        assertEquals(phone(2), SpUtils.get(login, "loginphone", ""));
    }

    /** The login page switched to its SMS tab, with that tab's captcha loaded. */
    private static DomainLoginActivity smsPage(Intent intent) {
        DomainLoginActivity login = loginPage(intent);
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ImageView codeMa = login.findViewById(R.id.codeMaForsmsLogin);
        TestServer.await(() -> codeMa.getDrawable() != null);
        return login;
    }

    @Test
    public void smsLoginRefusesEmptyFieldsBadNumbersAndWrongCode() {
        TestServer.get();
        DomainLoginActivity login = smsPage(new Intent(RuntimeEnvironment.getApplication(), DomainLoginActivity.class));
        // With nothing typed, the SMS form first asks for the phone number.
        assertEquals("请输入您的手机号！", toastOfClick(login, R.id.btnLogin));
        type(login, R.id.etPhone, "1390000");
        // The seven-digit number is refused by the get-code button's format check before anything
        // is sent.
        assertEquals("请输入正确的手机号码", toastOfClick(login, R.id.btnGetCode));
        // Login on the SMS tab checks the captcha before the SMS code.
        assertEquals("请输入图形码！", toastOfClick(login, R.id.btnLogin));
        type(login, R.id.codeInputForSms, "ABCD");
        assertEquals("请输入验证码！", toastOfClick(login, R.id.btnLogin));
        // No account is registered for phone(99), so the server answers with its not-registered
        // message.
        type(login, R.id.etPhone, phone(99));
        assertEquals("该手机号未注册", toastOfClick(login, R.id.btnGetCode));

        type(login, R.id.etPhone, TestServer.PHONE);
        // The toast is ignored; the tap only has to make the server issue a code.
        toastOfClick(login, R.id.btnGetCode);
        // wrongCode derives a value from the issued code that must not match it.
        type(login, R.id.etVCode, AccountKit.wrongCode(TestServer.get().lastSmsCode(TestServer.PHONE)));
        type(login, R.id.codeInputForSms, TestServer.get().lastCaptcha());
        ImageView codeMa = login.findViewById(R.id.codeMaForsmsLogin);
        codeMa.setImageDrawable(null);
        assertEquals("短信验证码错误", toastOfClick(login, R.id.btnLogin));
        TestServer.await(() -> codeMa.getDrawable() != null);
        assertEquals("", SpUtils.get(login, "AuthToken", ""));
    }

    @Test
    public void unfinishedRegistrationGoesOnToUploads() throws Exception {
        // registerUnfinished returns the code that ties the later uploads to this registration.
        String finishCode = AccountKit.registerUnfinished(phone(3), "赵磊", certNo(3), PASSWORD, "Save@2468");
        DomainLoginActivity login = loginPage(new Intent(RuntimeEnvironment.getApplication(), DomainLoginActivity.class));
        passwordLogin(login, phone(3), PASSWORD);
        // Instead of a session, the login routes to the uploads screen and passes certificate
        // number, finish code and phone as extras.
        FYJSRegistActivityZsb uploads = openNext(FYJSRegistActivityZsb.class);
        assertEquals(certNo(3), uploads.getIntent().getStringExtra("certNO"));
        assertEquals(finishCode, uploads.getIntent().getStringExtra("registerFinishCode"));
        assertEquals(phone(3), uploads.getIntent().getStringExtra("phone"));
        assertEquals("", SpUtils.get(login, "AuthToken", ""));
    }
}
