/*
 * Drives the registration screen end to end against TestServer under Robolectric. The mainland
 * path goes from the login page through the form, the face check and two photo uploads, and ends
 * with a password login. The HK/Macao/Taiwan path ends after a single ID photo. The private
 * helpers pick, text and fillForm act on the form as a user would, while AccountKit supplies
 * numbers, typing, toast capture and the opening of each started screen. Each test uses its own
 * phone index, so registrations on the shared server do not collide.
 */
package com.hn.ucc.mvp.ui.activity.login;

import static com.hn.ucc.mvp.ui.activity.user.AccountKit.answerGallery;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.answerPicker;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.certNo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.loginPage;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.openNext;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.passwordLogin;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.phone;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.photo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.started;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOf;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOfClick;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.type;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.wrongCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.function.ChooseImageActivity;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.FYJSRegistActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ShowThePictureActivityZsb;
import com.hn.ucc.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** Registration with a mainland ID (through face check and uploads) and with a HK/Macao/Taiwan ID. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        // Gets the shared TestServer before any screen is built, then grants storage and camera
        // permissions so the picker and camera paths are not stopped by a permission prompt.
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Taps the view, waits for the option dialog it opens, picks the item and answers the items' texts. */
    private static String pick(Activity activity, int id, int position) {
        // The previous dialog is noted first so the wait below can tell the dialog this click
        // opens from one left over by an earlier pick. The options can come from the server, so
        // the dialog may appear some time after the click.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(id).performClick();
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        StringBuilder texts = new StringBuilder();
        // Item texts are joined by single spaces; for example, the sex picker yields "男 女", which
        // the tests compare as a whole.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.append(list.getAdapter().getItem(i)).append(' ');
        }
        // Checking the item and then pressing the positive button mirrors a single-choice dialog.
        // The looper is then idled so the choice is written into the field before the caller reads
        // it.
        list.setItemChecked(position, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return texts.toString().trim();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills the form as a user does, asking the SMS code for the phone. */
    private static void fillForm(RegisterActivity register, String name, String certNo, String phone) {
        type(register, R.id.et_name, name);
        type(register, R.id.et_sfzh, certNo);
        type(register, R.id.et_phone, phone);
        // The SMS code is really requested, and the button must turn into a countdown. The code
        // typed next is read back from the server for that phone, so this step must run after the
        // send.
        assertTrue(toastOfClick(register, R.id.btn_getCode).startsWith("验证码已发送"));
        assertTrue(text(register, R.id.btn_getCode).endsWith("秒后重发"));
        type(register, R.id.et_vcode, TestServer.get().lastSmsCode(phone));
        // The login password and the info-save password differ on purpose, because the form
        // refuses equal ones.
        type(register, R.id.et_psw, "Abc@1357");
        type(register, R.id.et_cpsw, "Abc@1357");
        type(register, R.id.cache_psw, "Save@1357");
        type(register, R.id.qr_cpsw, "Save@1357");
        ((CheckBox) register.findViewById(R.id.cbPrivacy)).setChecked(true);
    }

    @Test
    public void mainlandRegistrationGoesThroughFaceCheckAndUploadsAndLogsIn() throws Exception {
        DomainLoginActivity login = Robolectric.buildActivity(DomainLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = openNext(RegisterActivity.class);
        // All four pickers are filled from server lists that load after the screen opens; picking
        // before they arrive would find an empty dialog.
        TestServer.await(() -> !register.sexCodeList.isEmpty() && !register.zjlxCodeList.isEmpty()
                && !register.mzCodeList.isEmpty() && !register.jzzxqCodeList.isEmpty());
        // Position 1 is the second item, so the sex field must read 女 afterwards.
        assertEquals("男 女", pick(register, R.id.tv_sex, 1));
        assertEquals("女", text(register, R.id.tv_sex));
        assertTrue(pick(register, R.id.tv_nation, 0).startsWith("汉族 回族"));
        pick(register, R.id.tv_jzzqx, 0);
        assertEquals("长沙市", text(register, R.id.tv_jzzqx));
        // Position 0 keeps the mainland ID type, which sends registration on to the face check.
        assertEquals("居民身份证 港澳台华侨、外侨身份证件", pick(register, R.id.tv_idcardType, 0));
        fillForm(register, "陈静", certNo(4), phone(4));
        register.findViewById(R.id.tv_register).performClick();

        // face check: a camera-sized photo from the gallery, shrunk to at most 200 KB
        ChooseImageActivity face = openNext(ChooseImageActivity.class);
        face.findViewById(R.id.ivImgFile).performClick();
        // The first item of the source dialog opens the gallery, which answerGallery confirms by
        // asserting an ACTION_PICK intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        File picture = photo(face, "face.jpg", 600, 800, true);
        // A noisy 600x800 picture stays above 200 KB, so the shrinking step has real work to do.
        assertTrue(picture.length() > 200 * 1024);
        answerGallery(face, picture);
        ImageView preview = face.findViewById(R.id.ivImgFile);
        // The test treats the cleared preview background as the sign that the picture was taken
        // in, and waits for it before confirming.
        TestServer.await(() -> preview.getBackground() == null);
        face.findViewById(R.id.tvBtn).performClick();

        // ID photo through the photo-check service, then the diploma
        FYJSRegistActivityZsb uploads = openNext(FYJSRegistActivityZsb.class);
        // Each upload slot starts a picker that is answered with a generated file. The check
        // screen then opens, and uploading there marks the slot as uploaded.
        uploads.findViewById(R.id.zjcz).performClick();
        answerPicker(uploads, photo(uploads, "id.jpg", 300, 400, false));
        ShowThePictureActivityZsb checked = openNext(ShowThePictureActivityZsb.class);
        assertEquals("证件寸照", text(checked, R.id.tvTitle));
        assertEquals("上传成功！", toastOfClick(checked, R.id.tvRightDetail));
        assertEquals(View.VISIBLE, uploads.findViewById(R.id.uploadedzjcz).getVisibility());
        uploads.findViewById(R.id.byzsmtp).performClick();
        answerPicker(uploads, photo(uploads, "diploma.jpg", 400, 300, false));
        ShowThePictureActivityZsb diploma = openNext(ShowThePictureActivityZsb.class);
        assertEquals("上传成功！", toastOfClick(diploma, R.id.tvRightDetail));
        assertEquals(View.VISIBLE, uploads.findViewById(R.id.uploadedbyzsmtp).getVisibility());
        // Finishing is checked only after both slots show their uploaded marks.
        assertEquals("注册成功", toastOfClick(uploads, R.id.tv_finished));

        // After registering, the app starts the login page again. Logging in with the new phone
        // and password must store an AuthToken, and the registered name under CERNAME.
        DomainLoginActivity again = loginPage(started(DomainLoginActivity.class));
        passwordLogin(again, phone(4), "Abc@1357");
        TestServer.await(() -> !"".equals(SpUtils.get(again, "AuthToken", "")));
        openNext(MainActivityZsb.class);
        assertEquals("陈静", SpUtils.get(again, "CERNAME", ""));
    }

    @Test
    public void hongKongMacaoTaiwanRegistrationUploadsTheIdPhoto() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Choosing the second ID type replaces the face check with a photo upload, as the register
        // button's new text shows.
        pick(register, R.id.tv_idcardType, 1);
        assertEquals("上传港澳台华侨、外侨身份证照片", text(register, R.id.tv_register));
        fillForm(register, "何嘉欣", "M1234567", phone(5));
        // Without a photo, the register button only complains and starts the picker; answering
        // that picker is what submits the registration.
        assertEquals("请先选择，港澳台华侨、外侨身份证照片！", toastOfClick(register, R.id.tv_register));
        String done = toastOf(() -> answerPicker(register, photo(register, "hk.jpg", 400, 300, false)));
        assertEquals("注册信息已提交，请登录后上传证件寸照和毕业证书完成注册", done);
        assertTrue(register.isFinishing());
    }

    @Test
    public void registrationCallsAnsweredWithAnHttpErrorShowItAndLetTheUserRetry() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, phone(12));
        // failCalls makes the server answer 500 for this path until clearFailures runs, and the
        // app shows the HTTP reason phrase as its toast.
        TestServer.get().failCalls("/api/app/sendCode", 500);
        assertEquals("Internal Server Error", toastOfClick(register, R.id.btn_getCode));
        TestServer.get().clearFailures();
        // The send button stays enabled after a failed send, so the user can ask for a code again.
        assertTrue(register.findViewById(R.id.btn_getCode).isEnabled());
        fillForm(register, "孙悦", certNo(12), phone(12));
        TestServer.get().failCalls("/api/app/registerFirst", 500);
        assertEquals("Internal Server Error", toastOfClick(register, R.id.tv_register));
        TestServer.get().clearFailures();

        RegisterActivity hongKong = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        pick(hongKong, R.id.tv_idcardType, 1);
        fillForm(hongKong, "林晓彤", "M7654321", phone(13));
        // This first tap only starts the photo picker, so its toast is not checked.
        toastOfClick(hongKong, R.id.tv_register);
        TestServer.get().failCalls("/api/app/registerSecond", 500);
        assertEquals("Internal Server Error", toastOf(() -> answerPicker(hongKong, photo(hongKong, "hk3.jpg", 400, 300, false))));
        TestServer.get().clearFailures();
        // After the failed submit, the form asks for the photo again instead of closing, which
        // lets the user retry.
        assertEquals("请先选择，港澳台华侨、外侨身份证照片！", toastOfClick(hongKong, R.id.tv_register));
    }

    @Test
    public void registrationFormRefusesBadEntries() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A seven-digit number is refused before any code is sent.
        type(register, R.id.et_phone, "1390000");
        assertEquals("请输入正确的手机号码", toastOfClick(register, R.id.btn_getCode));
        type(register, R.id.et_phone, "");
        String good = certNo(9);
        // Only the last character is changed, which breaks the check character: a '1' becomes '2'
        // and anything else becomes '1', so the result never equals the valid number.
        type(register, R.id.et_sfzh, good.substring(0, 17) + (good.charAt(17) == '1' ? '2' : '1'));
        // Moving focus onto the ID field and then away from it is what triggers the ID check, so
        // the toast appears without any click.
        assertEquals("请填写正确的证件号码", toastOf(() -> {
            register.findViewById(R.id.et_sfzh).requestFocus();
            register.findViewById(R.id.et_name).requestFocus();
        }));
        type(register, R.id.et_sfzh, "");
        String weak = "密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类";
        // Each row types a value into a field, where 0 means type nothing, then expects the toast
        // shown by the next tap on the register button. Each row clears the previous complaint and
        // uncovers the next one, so the rows must follow the order in which the form checks its
        // fields.
        Object[][] steps = {
                {0, "", "请输入姓名"},
                {R.id.et_name, "陈静", "请输入证件号码"},
                {R.id.et_sfzh, "43010", "请填写6-18位证件号码"},
                {R.id.et_sfzh, good, "请输入正确的手机号码"},
                {R.id.et_phone, phone(9), "请输入验证码"},
                {R.id.et_vcode, "123456", "请输入密码"},
                {R.id.et_psw, "Abc@1", weak},
                {R.id.et_psw, "Abcd1234", weak},
                {R.id.et_psw, "Abc@1357", "请输入确认密码"},
                {R.id.et_cpsw, "Abc@1358", "密码不一致"},
                {R.id.et_cpsw, "Abc@1357", "请输入信息保存密码"},
                {R.id.cache_psw, "Sa@1", "信息保存" + weak},
                {R.id.cache_psw, "Save1357", "请再次输入信息保存密码"},
                {R.id.qr_cpsw, "Save1357", "信息保存" + weak},
                {R.id.cache_psw, "Abc@1357", "信息保存密码输入不一致"},
                {R.id.qr_cpsw, "Abc@1357", "登录密码和信息保存密码需要保证不同！"},
        };
        for (Object[] step : steps) {
            if ((int) step[0] != 0) {
                type(register, (int) step[0], (String) step[1]);
            }
            assertEquals((String) step[2], toastOfClick(register, R.id.tv_register));
        }
        // Two distinct valid save passwords clear the last complaint, leaving only the unticked
        // agreement.
        type(register, R.id.cache_psw, "Save@1357");
        type(register, R.id.qr_cpsw, "Save@1357");
        assertEquals("请勾选用户协议！", toastOfClick(register, R.id.tv_register));
        ((CheckBox) register.findViewById(R.id.cbPrivacy)).setChecked(true);
        // The code 123456 was never sent, so with everything else valid, the refusal now comes
        // from the SMS code check.
        assertTrue(toastOfClick(register, R.id.tv_register).startsWith("短信验证码"));
    }

    @Test
    public void hongKongRegistrationAsksThePhotoAgainAfterCancelOrRefusal() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        pick(register, R.id.tv_idcardType, 1);
        fillForm(register, "梁伟", "H7654321", phone(8));
        assertEquals("请先选择，港澳台华侨、外侨身份证照片！", toastOfClick(register, R.id.tv_register));
        // The picker started by the refusing tap is answered with a cancel, which the screen
        // reports as missing file access.
        Intent picker = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals("未获取到相关资源文件，请在手机系统设置中打开相应文件权限后再试！",
                toastOf(() -> shadowOf(register).receiveResult(picker, Activity.RESULT_CANCELED, null)));
        // A code that differs from the one sent makes the server refuse the submission, after
        // which the form must ask for the photo again.
        type(register, R.id.et_vcode, wrongCode(TestServer.get().lastSmsCode(phone(8))));
        assertEquals("请先选择，港澳台华侨、外侨身份证照片！", toastOfClick(register, R.id.tv_register));
        assertEquals("短信验证码错误", toastOf(() -> answerPicker(register, photo(register, "hk2.jpg", 400, 300, false))));
        assertEquals("请先选择，港澳台华侨、外侨身份证照片！", toastOfClick(register, R.id.tv_register));
    }
}
