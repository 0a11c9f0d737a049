/*
 * Tests the information-completion screen: opening, option, date and area pickers, uploads, the
 * checks that block saving, and saving through a verification dialog with the save password or an
 * SMS code. open registers and logs in a new candidate when given a phone and waits for the
 * screen's asynchronous data. Null arguments reopen the screen for the same session so saved
 * values can be read back. Picker and tap helpers idle the main looper after each step, and
 * uploads are answered through the Robolectric shadows of the activity and content resolver.
 * stored() fetches the server's record to check the region codes the screen does not show.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubserver.StubServer;

/** 信息完善: opening, pickers, uploads, checks and saving against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoActivityTest {
    /**
     * PASSWORD is for login; SAVE is the separate save password typed into the verification
     * dialog.
     */
    private static final String PASSWORD = "Abc@12345";
    private static final String SAVE = "Save@1234";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.get();
        // The storage permission is granted before each test, so the file pickers the screen opens
        // are not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void veteranFillsUploadsAndSavesWithInfoPassword() throws Exception {
        CompleteInfoActivity a = open("13900003001", "王五", "430102199201010010");
        fillBasics(a);
        // The ID photo URL from registration is kept, so a replaced photo can be shown to differ
        // after saving.
        String registered = preview(a, R.id.grzjzShowPic).getIntent().getStringExtra("url");

        // ID photo: pick, photo check, confirm the checked photo (a registration screen closed earlier)
        Robolectric.buildActivity(FYJSRegistActivityZsb.class).setup().destroy();
        tap(a, R.id.deletegrzjz);
        tap(a, R.id.grzjz);
        answer(a, Uri.fromFile(image("photo.png")));
        // Picking a photo starts the photo-check screen; confirming it must finish that screen and
        // mark the photo uploaded.
        Intent check = started(ShowThePictureActivityZsb.class);
        assertEquals("证件寸照", check.getStringExtra("title"));
        ShowThePictureActivityZsb picture = Robolectric.buildActivity(ShowThePictureActivityZsb.class, check).setup().get();
        tap(picture, R.id.tvRightDetail);
        TestServer.await(picture::isFinishing);
        assertEquals(View.VISIBLE, a.findViewById(R.id.uploadedgrzjz).getVisibility());
        // diploma
        tap(a, R.id.deletebyzs);
        tap(a, R.id.byzsadd);
        File diploma = image("diploma.png");
        // The first diploma upload is made to fail with 500 so the upload-error toast appears; the
        // slot is then cleared and the upload repeated with failures off.
        TestServer.get().failCalls("/api/app/upload", 500);
        answer(a, Uri.fromFile(diploma));
        TestServer.await(() -> "上传接口异常，请重新尝试！".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.get().clearFailures();
        tap(a, R.id.deletebyzs);
        tap(a, R.id.byzsadd);
        answer(a, Uri.fromFile(diploma));
        await(a, R.id.uploadedbyzs);
        ShowPdfActivityZsb shown = preview(a, R.id.byzszhanwei);
        // A local diploma preview gets the file path as its url and shows it as an image.
        assertEquals(diploma.getPath(), shown.getIntent().getStringExtra("url"));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.imagecontent).getVisibility());

        // veteran plan
        tap(a, R.id.zxjh_tv);
        tap(a, R.id.tydxsb);
        date(a, R.id.rwsj, 2015, 9, 1);
        area(a, R.id.rwd, "湖南省", "衡阳市", "耒阳市");
        choose(a, R.id.rw, "士官");
        date(a, R.id.tysj, 2019, 9, 1);
        area(a, R.id.tyd, "湖南省", "长沙市", "岳麓区");
        ((EditText) a.findViewById(R.id.tyzbh)).setText("TY2019001");
        choose(a, R.id.sflg, "是");
        date(a, R.id.lgsj, 2018, 8, 1);
        choose(a, R.id.bdlgdj, "二等功");
        ((EditText) a.findViewById(R.id.sydw)).setText("某部");
        pdf(a, R.id.sfzzfmadd, R.id.uploadedsfzzfm);
        // A PDF slot's preview shows the PDF view, not the image view.
        assertEquals(View.VISIBLE, preview(a, R.id.sfzzfmzhanwei).findViewById(R.id.showpdf).getVisibility());
        pdf(a, R.id.sfzzfmadd2, R.id.uploadedsfzzfm2);
        pdf(a, R.id.addpictyz, R.id.uploadedtyz);
        pdf(a, R.id.addlgzs, R.id.uploadedlgzs);
        pdf(a, R.id.rwqtcladd, R.id.uploadedrwqtzl);

        // save returns the verification dialog, which defaults to the save-password method here.
        Dialog dialog = save(a);
        ((EditText) dialog.findViewById(R.id.etSavePwd)).setText(SAVE);
        tap(dialog, R.id.tvEnsure);
        TestServer.await(a::isFinishing);
        assertEquals("报名信息保存成功", ShadowToast.getTextOfLatestToast());

        CompleteInfoActivity b = open(null, null, null);
        // Values are read back after reopening; area pickers show province, city and district
        // joined by two spaces.
        assertEquals("1992-01-01 湘江理工学院 会计学 共青团员 女 苗族 湖南省 2012-09-01 2015-06-30 湖南省  株洲市  醴陵市 "
                        + "湖南省  长沙市  芙蓉区 五一路1号",
                texts(b, R.id.csrq, R.id.byxx, R.id.sxzytext, R.id.zzmm, R.id.xb, R.id.mz, R.id.syd, R.id.rxsj, R.id.bysj,
                        R.id.jg, R.id.tzsyjdz, R.id.srxxdz));
        assertEquals("2015-09-01 湖南省  衡阳市  耒阳市 士官 2019-09-01 湖南省  长沙市  岳麓区 TY2019001 是 2018-08-01 二等功 某部",
                texts(b, R.id.rwsj, R.id.rwd, R.id.rw, R.id.tysj, R.id.tyd, R.id.tyzbh, R.id.sflg, R.id.lgsj, R.id.bdlgdj,
                        R.id.sydw));
        assertTrue(((RadioButton) b.findViewById(R.id.tydxsb)).isChecked());
        // The stored record holds each picked region as comma-joined codes per level, which the
        // screen never displays.
        String stored = stored();
        for (String code : new String[]{"\"syddm\":\"430000\"", "\"jg\":\"430000,430200,430281\"",
                "\"tzsyjdq\":\"430000,430100,430102\"", "\"rwd\":\"430000,430400,430481\"", "\"tyd\":\"430000,430100,430104\""}) {
            assertTrue(code, stored.contains(code));
        }
        // Every uploaded slot, and the flag icon, is visible again after reopening.
        for (int id : new int[]{R.id.uploadedsfzzfm, R.id.uploadedsfzzfm2, R.id.uploadedtyz, R.id.uploadedlgzs,
                R.id.uploadedrwqtzl, R.id.icon_flag}) {
            assertEquals(View.VISIBLE, b.findViewById(id).getVisibility());
        }
        ShowPdfActivityZsb page = preview(b, R.id.grzjzShowPic);
        String photo = page.getIntent().getStringExtra("url");
        // The confirmed new photo has replaced the one from registration, and its preview loads
        // that URL in the WebView.
        assertNotEquals(registered, photo);
        assertEquals(photo, shadowOf((WebView) page.findViewById(R.id.fl_webview)).getLastLoadedUrl());
        ShowPdfActivityZsb remotePdf = preview(b, R.id.sfzzfmzhanwei);
        // A remote PDF cannot be shown in place: the preview toasts, starts an implicit
        // ACTION_VIEW for the URL and finishes.
        assertEquals("请在浏览器中查看PDF文件！", ShadowToast.getTextOfLatestToast());
        Intent browser = started(null);
        assertEquals(Intent.ACTION_VIEW + " " + remotePdf.getIntent().getStringExtra("url"),
                browser.getAction() + " " + browser.getDataString());
        assertTrue(remotePdf.isFinishing());
    }

    @Test
    public void freshGraduateWithCompetitionAwardSavesWithSmsCode() throws Exception {
        CompleteInfoActivity a = open("13900003002", "赵六", "430102199202020026");
        // For this fresh graduate, school, major and ethnicity come prefilled from the server, and
        // their rows cannot be tapped.
        assertEquals("麓山师范学院 小学教育 土家族", texts(a, R.id.byxx, R.id.sxzytext, R.id.mz));
        assertTrue(!a.findViewById(R.id.byxxline).isClickable() && !a.findViewById(R.id.mz).isClickable());
        area(a, R.id.jgline, "湖北省", "武汉市", "江汉区");
        area(a, R.id.tzsyjdz, "湖北省", "武汉市", "江汉区");
        ((EditText) a.findViewById(R.id.srxxdz)).setText("解放大道1号");
        tap(a, R.id.zxjh_tv);
        tap(a, R.id.jshjbys);
        choose(a, R.id.hjssline, "湖南省职业院校技能竞赛");
        choose(a, R.id.jssxline, "网络系统管理");
        choose(a, R.id.hjdjline, "二等奖");
        date(a, R.id.hjsjline, 2025, 5, 20);
        pdf(a, R.id.hjzsadd, R.id.uploadejshjzs);

        Dialog dialog = save(a);
        // radioButton2 switches the dialog to SMS verification, and hqyzm requests the code.
        tap(dialog, R.id.radioButton2);
        tap(dialog, R.id.hqyzm);
        TestServer.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        ((EditText) dialog.findViewById(R.id.yanzma)).setText(TestServer.get().lastSmsCode("13900003002"));
        tap(dialog, R.id.tvEnsure);
        TestServer.await(a::isFinishing);
        assertEquals("报名信息保存成功", ShadowToast.getTextOfLatestToast());

        CompleteInfoActivity b = open(null, null, null);
        assertEquals("湖北省  武汉市  江汉区 湖南省职业院校技能竞赛 网络系统管理 二等奖 2025-05-20",
                texts(b, R.id.jg, R.id.hjss, R.id.jssx, R.id.hjdj, R.id.hjsj));
        assertTrue(((RadioButton) b.findViewById(R.id.jshjbys)).isChecked());
        assertEquals(View.VISIBLE, b.findViewById(R.id.uploadejshjzs).getVisibility());
    }

    @Test
    public void wrongOrMissingVerificationKeepsTheForm() throws Exception {
        CompleteInfoActivity a = open("13900003003", "钱七", "430102199203030031");
        area(a, R.id.jgline, "湖南省", "长沙市", "开福区");
        area(a, R.id.tzsyjdz, "湖南省", "长沙市", "开福区");
        ((EditText) a.findViewById(R.id.srxxdz)).setText("湘江中路2号");
        Dialog dialog = save(a);
        tap(dialog, R.id.tvEnsure);
        // An empty save password is refused at once, without a request; the wrong one below is
        // refused by the server, so that toast is awaited.
        assertEquals("请输入信息保存密码！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etSavePwd)).setText("Wrong@123");
        tap(dialog, R.id.tvEnsure);
        TestServer.await(() -> "信息保存密码错误".equals(ShadowToast.getTextOfLatestToast()));
        tap(dialog, R.id.radioButton2);
        tap(dialog, R.id.tvEnsure);
        // Switching to SMS and confirming without a code is refused locally.
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        tap(dialog, R.id.hqyzm);
        TestServer.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        String code = TestServer.get().lastSmsCode("13900003003");
        ((EditText) dialog.findViewById(R.id.yanzma)).setText(code.equals("000000") ? "111111" : "000000");
        tap(dialog, R.id.tvEnsure);
        TestServer.await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After every refusal the dialog stays open and the form is not closed.
        assertTrue(dialog.isShowing() && !a.isFinishing());
    }

    @Test
    public void checksBlockTheSave() throws Exception {
        CompleteInfoActivity a = open("13900003004", "孙八", "430102199204040047");
        // Each blocked call expects the next unmet check, so the order of the screen's checks is
        // fixed: birth date first and the ID photo after the uploads.
        blocked(a, "请选择出生日期！");
        fillBasics(a);
        ((EditText) a.findViewById(R.id.srxxdz)).setText("");
        blocked(a, "请填写通知书详细地址！");
        ((EditText) a.findViewById(R.id.srxxdz)).setText("五一路2号");
        // With the basics filled, this candidate must still choose a special plan.
        blocked(a, "请填写退役大学生士兵专项计划！");
        tap(a, R.id.zxjh_tv);
        tap(a, R.id.tydxsb);
        blocked(a, "请选择入伍时间！");
        date(a, R.id.rwsj, 2014, 9, 1);
        area(a, R.id.rwd, "湖南省", "长沙市", "天心区");
        choose(a, R.id.rw, "义务兵");
        date(a, R.id.tysj, 2016, 9, 1);
        blocked(a, "请选择安置地！");
        area(a, R.id.tyd, "湖南省", "长沙市", "天心区");
        blocked(a, "请输入退役正编号！");
        ((EditText) a.findViewById(R.id.tyzbh)).setText("TY2016001");
        choose(a, R.id.sflg, "是");
        blocked(a, "请选择立功时间！");
        date(a, R.id.lgsj, 2015, 8, 1);
        choose(a, R.id.bdlgdj, "三等功");
        blocked(a, "请输入授予单位！");
        ((EditText) a.findViewById(R.id.sydw)).setText("某部");
        blocked(a, "请上传身份证正面！");
        // The ID photo check comes last, after the ID-card upload check.
        tap(a, R.id.deletegrzjz);
        blocked(a, "请上传证件寸照！");
    }

    @Test
    public void refusedUploadsSayWhy() throws Exception {
        CompleteInfoActivity a = open("13900003005", "周九", "430102199205050052");
        tap(a, R.id.zxjh_tv);
        tap(a, R.id.tydxsb);
        tap(a, R.id.sfzzfmadd);
        // A 6 MiB document is over the 5 MB limit.
        answer(a, document(new byte[6 * 1024 * 1024]));
        TestServer.await(() -> "上传资料大小不能超过5MB！".equals(ShadowToast.getTextOfLatestToast()));
        tap(a, R.id.addpictyz);
        // Bytes without a PDF header are refused as not PDF.
        answer(a, document("not a pdf".getBytes()));
        TestServer.await(() -> "请上传pdf格式资料！".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal no dialog is left open and the slot does not show as uploaded.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && a.findViewById(R.id.uploadedtyz).getVisibility() != View.VISIBLE);
        tap(a, R.id.deletegrzjz);
        tap(a, R.id.grzjz);
        // A .jpg file holding plain text is not recognised as an ID photo.
        File notPhoto = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(notPhoto)) {
            out.write("not a photo".getBytes());
        }
        answer(a, Uri.fromFile(notPhoto));
        TestServer.await(() -> "未识别到有效的证件照，请重新选择照片".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void stageAndWhitelistDecideWhatIsEditable() throws Exception {
        StubServer server = TestServer.get();
        try {
            // With a registration window that has not opened yet, the screen shows its empty box
            // instead of the form.
            server.setStage("bm", "2099-01-01 09:00:00", "2099-02-01 17:00:00");
            CompleteInfoActivity before = open("13900003006", "吴十", "430102199206060068");
            assertEquals(View.VISIBLE, before.findViewById(R.id.emptybox).getVisibility());
            assertEquals(View.GONE, before.findViewById(R.id.eidttextarea).getVisibility());

            // This window makes the form read-only: save is INVISIBLE, the ID type row cannot be
            // tapped and the plan radio is disabled.
            server.setStage("bm", "2026-01-01 09:00:00", "2026-02-01 17:00:00");
            CompleteInfoActivity locked = open(null, null, null);
            assertEquals(View.INVISIBLE, locked.findViewById(R.id.tv_save).getVisibility());
            assertTrue(!locked.findViewById(R.id.zjlx).isClickable() && !locked.findViewById(R.id.tydxsb).isEnabled());

            // A whitelist entry for this phone brings save back and unlocks ID type and number,
            // while the plan radio stays disabled.
            server.setWhiteList("13900003006", "5");
            CompleteInfoActivity granted = open(null, null, null);
            assertEquals(View.VISIBLE, granted.findViewById(R.id.tv_save).getVisibility());
            assertTrue(!granted.findViewById(R.id.tydxsb).isEnabled());
            assertTrue(granted.findViewById(R.id.zjhm).isFocusableInTouchMode());
            choose(granted, R.id.zjlx, "港澳台、华侨、外侨身份证件");
            assertEquals("港澳台、华侨、外侨身份证件", texts(granted, R.id.zjlx));
        } finally {
            // The finally block puts back the window the other tests rely on, even if an assertion
            // fails.
            server.setStage("bm", "2026-12-01 09:00:00", "2099-12-31 17:00:00");
        }
    }

    @Test
    public void freshGraduateResetsThePlanAndSavesFromASecondCodeDialog() throws Exception {
        CompleteInfoActivity a = open("13900003007", "郑一", "430104200305061234");
        // 白云区 is a district of 贵阳市 as well
        area(a, R.id.jgline, "广东省", "广州市", "白云区");
        area(a, R.id.tzsyjdz, "湖南省", "长沙市", "开福区");
        ((EditText) a.findViewById(R.id.srxxdz)).setText("湘江中路3号");
        tap(a, R.id.zxjh_tv);
        tap(a, R.id.tpjtbys);
        pdf(a, R.id.pskqtzladd, R.id.uploadedpksqtzl);
        pdf(a, R.id.pskqtzladd2, R.id.uploadedpksqtzl2);
        // delteallzx resets the plan: after choosing it again, both uploads show as empty, with
        // their add buttons back.
        tap(a, R.id.delteallzx);
        tap(a, R.id.tpjtbys);
        assertTrue(!a.findViewById(R.id.uploadedpksqtzl).isShown() && !a.findViewById(R.id.uploadedpksqtzl2).isShown()
                && a.findViewById(R.id.pskqtzladd).isShown() && a.findViewById(R.id.pskqtzladd2).isShown());
        tap(a, R.id.tpjtbys);

        // a code asked in a dialog that was closed, then in a new one
        Dialog first = save(a);
        tap(first, R.id.radioButton2);
        tap(first, R.id.hqyzm);
        TestServer.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        // The first dialog is cancelled after its code was sent.
        tap(first, R.id.tvCancel);
        Dialog second = save(a);
        tap(second, R.id.radioButton2);
        // The toast is reset so the wait below can only be passed by the second dialog's send, not
        // by the first toast.
        ShadowToast.reset();
        tap(second, R.id.hqyzm);
        TestServer.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        // One second is advanced so the second dialog's button shows its countdown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((TextView) second.findViewById(R.id.hqyzm)).getText().toString().endsWith("秒后重发"));
        ((EditText) second.findViewById(R.id.yanzma)).setText(TestServer.get().lastSmsCode("13900003007"));
        tap(second, R.id.tvEnsure);
        TestServer.await(a::isFinishing);
        assertEquals("报名信息保存成功", ShadowToast.getTextOfLatestToast());
        // The stored origin codes must match the city that was picked; on failure the whole record
        // is printed.
        assertTrue(stored(), stored().contains("\"jg\":\"440000,440100,440111\""));
    }

    @Test
    public void savingWithoutTheGraduateFlagIsRefused() throws Exception {
        TestServer.register("13900003008", "冯二", "430102199207070073", PASSWORD, SAVE);
        TestServer.login(app, "13900003008", PASSWORD);
        // The whitelist call fails with 500 so the screen never receives the graduate flag.
        TestServer.get().failCalls("/api/completeInformation/verifyUserPermissions", 500);
        // The screen is built directly, because open would wait for a prefilled ID number; here
        // the number and name are typed in below.
        CompleteInfoActivity a = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        TestServer.await(() -> "获取白名单数据异常！".equals(ShadowToast.getTextOfLatestToast())
                && !a.getAdminProvinceArrayList.isEmpty());
        TestServer.get().clearFailures();
        ((EditText) a.findViewById(R.id.zjhm)).setText("430102199207070073");
        ((EditText) a.findViewById(R.id.xm)).setText("冯二");
        fillBasics(a);
        // Without the flag, saving stops at the flag message even though every field is filled.
        blocked(a, "抱歉，接口未获取到应届生标识，无法进行后继操作，请重新进入页面尝试！");
    }

    // ------------------------------------------------------------------ helpers

    private CompleteInfoActivity open(String phone, String name, String certNo) throws Exception {
        // With a phone, registers and logs in first; null arguments reuse the session already
        // stored. The wait covers the ID number and the province and ethnicity lists, which load
        // after setup.
        if (phone != null) {
            TestServer.register(phone, name, certNo, PASSWORD, SAVE);
            TestServer.login(app, phone, PASSWORD);
        }
        CompleteInfoActivity a = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        TestServer.await(() -> ((TextView) a.findViewById(R.id.zjhm)).getText().length() > 0
                && !a.getAdminProvinceArrayList.isEmpty() && !a.getRacesListList.isEmpty());
        return a;
    }

    /** The basic information of a candidate who is not a fresh graduate. */
    private void fillBasics(CompleteInfoActivity a) {
        date(a, R.id.csrq, 1992, 1, 1);
        choose(a, R.id.byxxline, "湘江理工学院");
        choose(a, R.id.sxzytext, "会计学");
        choose(a, R.id.zzmm, "共青团员");
        choose(a, R.id.xbline, "女");
        choose(a, R.id.mz, "苗族");
        area(a, R.id.sydline, "湖南省", "长沙市", "芙蓉区");
        date(a, R.id.rxsj, 2012, 9, 1);
        date(a, R.id.bysj, 2015, 6, 30);
        choose(a, R.id.xz, "三年制");
        area(a, R.id.jgline, "湖南省", "株洲市", "醴陵市");
        area(a, R.id.tzsyjdz, "湖南省", "长沙市", "芙蓉区");
        ((EditText) a.findViewById(R.id.srxxdz)).setText("五一路1号");
    }

    /** Taps the view and picks the item in the option picker it opens (once its list has loaded). */
    private static void choose(Activity a, int id, String item) {
        AlertDialog dialog = dialogAfter(a, id);
        ListView list = dialog.getListView();
        // Selects by position with a null view; the item has to be in the loaded list or indexOf
        // fails.
        list.performItemClick(null, indexOf(list, item), 0);
        ok(dialog);
    }

    private static void date(Activity a, int id, int year, int month, int day) {
        AlertDialog dialog = dialogAfter(a, id);
        // The first DateWheelLayout in the dialog is used; its children at 0, 2 and 4 are set as
        // year, month and day, and the children between are left alone.
        DateWheelLayout wheels = find(dialog.getWindow().getDecorView(), DateWheelLayout.class).get(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(year);
        ((NumberPicker) wheels.getChildAt(2)).setValue(month);
        ((NumberPicker) wheels.getChildAt(4)).setValue(day);
        ok(dialog);
    }

    private static void area(Activity a, int id, String... names) {
        AlertDialog dialog = dialogAfter(a, id);
        // Lists come in view-tree order, one per level; each name is picked in its own list in the
        // same order.
        List<ListView> lists = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < names.length; i++) {
            lists.get(i).performItemClick(null, indexOf(lists.get(i), names[i]), 0);
        }
        ok(dialog);
    }

    /** A tap; ButterKnife takes one click per main-looper turn. */
    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void tap(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    private static void tap(View view) {
        // A tap on a hidden, disabled or unclickable view fails with the view in the message
        // rather than passing silently.
        assertTrue("not tappable: " + view, view.isShown() && view.isEnabled() && view.isClickable());
        view.performClick();
        // Idling after each click runs whatever the click posted, before the next step.
        ShadowLooper.idleMainLooper();
    }

    private static void ok(AlertDialog dialog) {
        // Confirms with the positive button and idles so the picked value reaches the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog dialogAfter(Activity a, int id) {
        // The dialog open before the tap is recorded, so a dialog that was already showing is not
        // mistaken for the new one; the cast fails if the new one is not an AlertDialog.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a, id);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static int indexOf(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared as String.valueOf, and the first equal one wins.
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return i;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Searches depth first in child order and does not look inside a view that already
        // matches.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Answers the file picker the screen started last with the picked file. */
    private static void answer(Activity a, Uri picked) {
        Intent request = null;
        // Drains all pending started-for-result requests and keeps the last ACTION_OPEN_DOCUMENT
        // one; the other requests are discarded.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            request = Intent.ACTION_OPEN_DOCUMENT.equals(next.intent.getAction()) ? next.intent : request;
        }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Picks a PDF (a document picker hands a content Uri) for the slot and waits for its upload. */
    private void pdf(Activity a, int add, int uploaded) {
        tap(a, add);
        // These bytes carry a PDF header and end marker, so they pass the format check and stay
        // far below the size limit.
        answer(a, document("%PDF-1.4\n%%EOF\n".getBytes()));
        await(a, uploaded);
    }

    private Uri document(byte[] content) {
        // System.nanoTime makes each Uri unique, so every document gets its own registered stream.
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/" + System.nanoTime());
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
        return uri;
    }

    private File image(String name) throws Exception {
        // A 60 by 80 single-colour PNG is written to the external cache, giving a file that
        // decodes as an image.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2266AA);
        File file = new File(app.getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void await(Activity a, int id) {
        TestServer.await(() -> a.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** The next started screen of the type (null: an implicit intent), once it has been started. */
    private Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        TestServer.await(() -> {
            // Drains every started Intent and keeps the last match; non-matching Intents are
            // consumed too, so a later call cannot see them.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (type == null ? next.getComponent() == null
                        : next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a preview and shows the preview screen it starts. */
    private ShowPdfActivityZsb preview(Activity a, int id) {
        tap(a, id);
        // The preview screen is built from the Intent the tap started.
        return Robolectric.buildActivity(ShowPdfActivityZsb.class, started(ShowPdfActivityZsb.class)).setup().get();
    }

    private static Dialog save(Activity a) {
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a, R.id.tv_save);
        // Idles once more after the tap; if no new showing dialog follows, the latest toast is the
        // failure message and names the check that stopped the save.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(ShadowToast.getTextOfLatestToast(), dialog != before && dialog.isShowing());
        return dialog;
    }

    /** Taps 保存 and expects the check's message instead of the verification dialog. */
    private static void blocked(Activity a, String message) {
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a, R.id.tv_save);
        // The toast is read right after the tap, so these checks must show their message without
        // waiting; the dialog must be the same as before the tap.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    /** The candidate's record as the server keeps it, with the codes the screen does not show. */
    private String stored() throws Exception {
        // Runs a blocking GET on the test thread with the stored token as a Bearer header and
        // returns the raw body.
        return new OkHttpClient().newCall(new Request.Builder()
                .url(TestServer.get().url() + "api/completeInformation/getCandidateInformation")
                .header("Authorization", "Bearer " + SpUtils.get(app, "AuthToken", "")).build()).execute().body().string();
    }

    private static String texts(Activity a, int... ids) {
        StringBuilder all = new StringBuilder();
        for (int id : ids) {
            // Joins texts with one space, so the two-space gaps inside area values are kept.
            all.append(all.length() > 0 ? " " : "").append(((TextView) a.findViewById(id)).getText());
        }
        return all.toString();
    }
}
