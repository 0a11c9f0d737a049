/*
 * Robolectric tests of the admission-ticket screen: its WebView loads the server's H5 ticket page
 * with the session token, and its download button writes the server's PDF into the public Download
 * folder. ticketPage() builds the screen, checks the loaded URL and reports the page as finished,
 * which brings up the button; each test then clicks it and waits for a toast. Payment is made
 * directly over HTTP, by creating an order and marking it paid through TestBilling. Tests widen
 * the stage windows to include the current time, and stagesAsSeeded() puts the seeded windows back
 * after each test.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static com.hn.ucc.mvp.ui.fragments.zsbFragments.HomeTests.certNo;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.HomeTests.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.TestBilling;

/** The admission ticket: the H5 ticket page with the session, then the PDF the server builds. */
@RunWith(RobolectricTestRunner.class)
public class ExamCardActivityZsbTest {
    /**
     * File name the screen writes into Download; the failure test blocks exactly this name.
     */
    private static final String PDF = "湖南专升本考试考生准考证.pdf";

    @After
    public void stagesAsSeeded() {
        TestServer.get().setStage("jf", "2026-12-01 09:00:00", "2099-12-31 17:00:00");
        TestServer.get().setStage("zkzdy", "2099-03-20 09:00:00", "2099-03-28 17:00:00");
    }

    /** The ticket page as loaded and finished; answers its 下载准考证 button. */
    private static TextView ticketPage(String token) {
        ExamCardActivityZsb card = Robolectric.buildActivity(ExamCardActivityZsb.class).setup().get();
        WebView web = card.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the prefix is checked: the token carries the "Bearer " prefix, and the t= value
        // that follows may differ between runs.
        assertTrue(url, url.startsWith(TestServer.get().url() + "h5/ticket.html?token=Bearer " + token + "&t="));
        // Robolectric loads no real page, so the finished callback is called by hand to run the
        // screen's code that shows tvBtn2.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        TextView download = card.findViewById(R.id.tvBtn2);
        assertEquals(View.VISIBLE, download.getVisibility());
        assertEquals("下载准考证", download.getText().toString());
        return download;
    }

    @Test
    public void paidCandidateSavesTheTicketPdf() throws Exception {
        StubServer server = TestServer.get();
        // Windows from 2020 to 2099 contain the current time, so both payment and printing are
        // open.
        server.setStage("jf", "2020-12-01 09:00:00", "2099-01-12 17:00:00");
        server.setStage("zkzdy", "2020-03-20 09:00:00", "2099-03-28 17:00:00");
        String token = login("13900002005", "吴小燕");
        // Creates an order for this session over HTTP; the response is closed only to release the
        // connection.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/applicationPayment/createOrder")
                .header("Authorization", "Bearer " + token).build()).execute().close();
        // Marks the newest order for this phone as paid; markPaid returns false if that does not
        // succeed, failing the test early.
        assertTrue(TestBilling.markPaid(server, server.lastOrderId("13900002005")));
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The Download folder is created first so the screen has somewhere to write in
        // Robolectric's storage.
        downloads.mkdirs();

        ticketPage(token).performClick();
        TestServer.await(() -> ("文件已保存至/内部存储/Download/" + PDF).equals(ShadowToast.getTextOfLatestToast()));
        String pdf = new String(Files.readAllBytes(new File(downloads, PDF).toPath()), StandardCharsets.ISO_8859_1);
        // The candidate's certificate number must appear as a PDF string literal in parentheses,
        // so the PDF was built for this candidate.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("(" + certNo("13900002005") + ")"));
    }

    @Test
    public void ticketThatCannotBeWrittenIsReportedAsFailed() throws Exception {
        StubServer server = TestServer.get();
        server.setStage("jf", "2020-12-01 09:00:00", "2099-01-12 17:00:00");
        server.setStage("zkzdy", "2020-03-20 09:00:00", "2099-03-28 17:00:00");
        String token = login("13900002007", "钱小芳");
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/applicationPayment/createOrder")
                .header("Authorization", "Bearer " + token).build()).execute().close();
        assertTrue(TestBilling.markPaid(server, server.lastOrderId("13900002007")));
        // the ticket's name in Download is taken by a folder with a file in it: the file cannot be written
        File taken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), PDF);
        File inside = new File(taken, "note.txt");
        assertTrue(taken.mkdirs() && inside.createNewFile());
        try {
            ticketPage(token).performClick();
            TestServer.await(() -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
            // The failed save must leave the folder in place.
            assertTrue(taken.isDirectory());
        } finally {
            // The inner file goes first, because File.delete fails on a non-empty folder.
            inside.delete();
            taken.delete();
        }
    }

    @Test
    public void unpaidCandidateIsToldToPayFirst() throws Exception {
        // No order is created for this candidate, so the download is refused with a request to pay
        // first.
        ticketPage(login("13900002006", "郑小刚")).performClick();
        TestServer.await(() -> "请先缴费后再下载准考证".equals(ShadowToast.getTextOfLatestToast()));
    }
}
