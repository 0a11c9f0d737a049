/*
 * Robolectric tests of the admission-ticket download screen, run against the shared TestServer.
 * Each test signs a candidate in, opens stages through Candidates, builds the screen with open()
 * and then waits, because the screen fills its views from network answers. The paid path checks
 * the ticket fields, then the PDF saved and opened through the file provider, and then the error
 * toast when the server answers 500. The other test checks the redirect to payment and the empty
 * view shown before the printing stage. restore() runs after every test and undoes the stage
 * changes, the file-mode switch and any injected failures, because the server state is shared.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static com.hn.ucc.mvp.ui.Candidates.awaitToast;
import static com.hn.ucc.mvp.ui.Candidates.click;
import static com.hn.ucc.mvp.ui.Candidates.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.Candidates;
import com.hn.ucc.utils.SpUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 下载准考证 started by its Intent. Its download reads GET /api/admission/downloadAdmission as the
 * PDF itself, while the reachable ExamCardActivityZsb reads the same request as JSON with the
 * ticket's address; nothing in the two requests tells them apart, so this test switches the
 * stand-in's answer to the file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadZkzActivityZsbTest {

    @After
    public void restore() {
        // Stage changes made through Candidates stay on the shared server, so they are put back
        // before the next test reads them.
        Candidates.restoreStages();
        // Switches the download back to the JSON answer, which ExamCardActivityZsb expects from
        // the same request.
        TestServer.get().setAdmissionDownloadAsFile(false);
        TestServer.get().clearFailures();
    }

    /**
     * setup() runs the screen through onCreate to onResume before returning it, but its server
     * answers arrive later, so callers wait with TestServer.await.
     */
    private static DownloadZkzActivityZsb open() {
        return Robolectric.buildActivity(DownloadZkzActivityZsb.class,
                new Intent(Candidates.app(), DownloadZkzActivityZsb.class)).setup().get();
    }

    @Test
    public void showsThePaidTicketAndOpensTheSavedPdf() throws Exception {
        String phone = Candidates.signIn();
        // The payment stage must be open for pay() to succeed, and the printing stage must be open
        // for the screen to show the ticket.
        Candidates.stage("jf", "1");
        Candidates.pay(phone);
        Candidates.stage("zkzdy", "1");
        TestServer.get().setAdmissionDownloadAsFile(true);
        DownloadZkzActivityZsb screen = open();
        // The ticket number is filled in only when the answer is bound, so waiting on it makes the
        // field comparisons below deterministic.
        TestServer.await(() -> text(screen, R.id.zhunkaozheng).startsWith("2027"));
        // Name and ID number are compared with what sign-in stored in SpUtils, so they follow
        // whichever candidate signIn created.
        assertEquals(SpUtils.get(screen, "CERNAME", ""), text(screen, R.id.xmname));
        assertEquals(SpUtils.get(screen, "CERNUM", ""), text(screen, R.id.zhengjianhaoma));
        assertEquals("居民身份证", text(screen, R.id.zhengjianlexing));
        ViewGroup exams = screen.findViewById(R.id.anpaikaoshi);
        assertEquals(3, exams.getChildCount());
        assertEquals("大学语文", text(exams.getChildAt(0), R.id.kaoshikemu));

        click(screen.findViewById(R.id.tv_save));
        // Saving must end in an ACTION_VIEW intent whose content Uri comes from the app's file
        // provider.
        Intent view = Candidates.started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.hn.ucc.fileProvider", view.getData().getAuthority());
        // The saved file is located from the Uri's last path segment under the app's documents
        // folder.
        File pdf = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), view.getData().getLastPathSegment());
        awaitToast("准考证已经下载到" + pdf.getAbsolutePath());
        // ISO_8859_1 maps each byte to one char, so decoding the binary file cannot disturb the
        // header check.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));

        // the server answers the download with an error status: said so, the progress goes
        TestServer.get().failCalls("/api/admission/downloadAdmission", 500);
        click(screen.findViewById(R.id.tv_save));
        // The toast carries the HTTP reason phrase of the 500 answer.
        awaitToast("Internal Server Error");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sendsUnpaidCandidatesToPayAndIsEmptyBeforeThePrintingStage() throws Exception {
        Candidates.signIn();
        // The printing stage is open but nothing is paid, so opening the screen must send the
        // candidate to payment and close it.
        Candidates.stage("zkzdy", "1");
        DownloadZkzActivityZsb unpaid = open();
        Intent pay = Candidates.started();
        assertEquals(PayAndSignActivityZsb.class.getName(), pay.getComponent().getClassName());
        awaitToast("请先缴费后在下载准考证！");
        assertTrue(unpaid.isFinishing());

        // With the printing stage closed, the screen shows emptycontent and hides content.
        Candidates.stage("zkzdy", "0");
        DownloadZkzActivityZsb early = open();
        TestServer.await(() -> early.findViewById(R.id.emptycontent).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, early.findViewById(R.id.content).getVisibility());
    }
}
