/*
 * Tests the change-phone screen, which is opened from the Mine tab. A code goes to the current
 * number and another to the new one, and saving with both codes moves the account. Afterwards only
 * the new number can log in. MineSteps.fresh supplies a number with no account, used both as the
 * target number and as the unregistered-number case. The countdown test moves the main looper
 * clock to show that the two code buttons count down independently.
 */
package com.hn.ucc.mvp.ui.activity.user;

import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.assertStarts;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.next;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.toastOf;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** 修改手机号 on the old platform: codes to the old and the new number, then BindNewMobileNumber. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {

    private static VerifyPhoneActivity open() {
        // The Intent comes from tapping the Mine tab's change-phone row, so the screen is built
        // with whatever extras that row adds.
        Intent intent = MineSteps.row(MineSteps.mineTab(), R.id.tvChangePhone);
        assertStarts(VerifyPhoneActivity.class, intent);
        return Robolectric.buildActivity(VerifyPhoneActivity.class, intent).setup().get();
    }

    @Test
    public void changesThePhoneWithCodesToBothNumbers() throws Exception {
        MineSteps user = MineSteps.signedIn();
        String newPhone = MineSteps.fresh().phone;
        VerifyPhoneActivity screen = open();
        type(screen, R.id.etPhone, user.phone);
        assertEquals("当前手机号验证码已发送, 请注意查收", toastOf(screen.findViewById(R.id.btnGetCode)));
        type(screen, R.id.etNewPhone, newPhone);
        assertEquals("新手机号验证码已发送, 请注意查收", toastOf(screen.findViewById(R.id.btnGetNewCode)));
        type(screen, R.id.etVerCode, TestServer.get().lastSmsCode(user.phone));
        type(screen, R.id.etNewVerCode, TestServer.get().lastSmsCode(newPhone));
        // Saving ends the session and starts the login screen with a request to log in again.
        assertEquals("修改手机号成功，请重新登录", toastOf(screen.findViewById(R.id.btnSavePhone)));
        assertStarts(DomainLoginActivity.class, next());
        // The account now answers only to the new number with the unchanged password.
        assertTrue(MineSteps.canLogIn(newPhone, MineSteps.PASSWORD));
        assertFalse(MineSteps.canLogIn(user.phone, MineSteps.PASSWORD));
    }

    @Test
    public void eachCodeButtonCountsDownOnItsOwn() throws Exception {
        MineSteps.signedIn();
        String newPhone = MineSteps.fresh().phone;
        VerifyPhoneActivity screen = open();
        TextView getCode = screen.findViewById(R.id.btnGetCode);
        TextView getNewCode = screen.findViewById(R.id.btnGetNewCode);
        type(screen, R.id.etNewPhone, newPhone);
        assertEquals("新手机号验证码已发送, 请注意查收", toastOf(getNewCode));
        // One second is advanced so the countdown label has replaced the button text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(getNewCode.getText().toString().endsWith("秒后重发"));
        assertFalse(getNewCode.isEnabled());
        // The current-number button keeps its initial label and stays enabled, because only the
        // new-number button was tapped.
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        // 120 more seconds outlast the countdown; the button then shows its retry label and is
        // enabled again.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertEquals("重新获取", getNewCode.getText().toString());
        assertTrue(getNewCode.isEnabled());
    }

    @Test
    public void refusesBadOrUnknownPhonesAndMissingOrWrongCodes() throws Exception {
        MineSteps user = MineSteps.signedIn();
        String newPhone = MineSteps.fresh().phone;
        VerifyPhoneActivity screen = open();
        View save = screen.findViewById(R.id.btnSavePhone);
        // Both malformed numbers are refused by the format check before any request.
        type(screen, R.id.etPhone, "2390000");
        assertEquals("请输入正确的手机号码", toastOf(screen.findViewById(R.id.btnGetCode)));
        type(screen, R.id.etNewPhone, "1390000");
        assertEquals("请输入正确的手机号码", toastOf(screen.findViewById(R.id.btnGetNewCode)));
        type(screen, R.id.etPhone, newPhone);
        // A number without an account is refused for the current-number code.
        assertEquals("该手机号未注册", toastOf(screen.findViewById(R.id.btnGetCode)));
        type(screen, R.id.etPhone, user.phone);
        toastOf(screen.findViewById(R.id.btnGetCode));
        type(screen, R.id.etNewPhone, newPhone);
        toastOf(screen.findViewById(R.id.btnGetNewCode));
        // Save stays disabled until both code fields hold text.
        assertFalse(save.isEnabled());
        // A five-digit code gets the invalid-code message, unlike the six-digit wrong code further
        // down.
        type(screen, R.id.etVerCode, "12345");
        type(screen, R.id.etNewVerCode, TestServer.get().lastSmsCode(newPhone));
        assertEquals("验证码无效", toastOf(save));
        String code = TestServer.get().lastSmsCode(user.phone);
        // A six-digit code is chosen that cannot equal the issued one.
        type(screen, R.id.etVerCode, "111111".equals(code) ? "222222" : "111111");
        assertEquals("短信验证码错误", toastOf(save));
        // After both refusals the old number still logs in.
        assertTrue(MineSteps.canLogIn(user.phone, MineSteps.PASSWORD));
    }
}
