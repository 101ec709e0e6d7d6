/*
 * Robolectric tests that drive the start screen against a local ResultsApiServer and check the
 * draw screen it opens, the alert for unusable answers, paging between draws and the interstitial.
 * Each test sets the results.api.url system property to a server's address and clicks a button. It
 * then polls the main looper until a new activity has been started, or until an alert replaces the
 * progress dialog. The server field is set by each test and stopped after it, so every test must
 * start one.
 */
package com.dravivel.app_lotto_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import resultsapi.ResultsApiServer;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /**
     * Assigned by openDrawScreen or by the alert test; stopServer reads it after every test, so a
     * test that starts no server would end in NullPointerException.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private static void useUrl(HttpServer server) {
        // The port is read from the bound address because the servers here start on port 0, which
        // picks a free port.
        System.setProperty("results.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms and fails with "timed out" after 10 seconds. Between checks it runs
        // the tasks queued on the Robolectric main looper, so results posted back to the main
        // thread are handled.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Taps a start screen button with the stand-in serving its draws, then builds the screen it starts. */
    private LotteryMainActivity openDrawScreen(int buttonId) throws Exception {
        // The path is relative, so the tests must run from the directory that holds stubs.
        server = ResultsApiServer.start(0, Paths.get("stubs/resultsapi/draws.csv"));
        useUrl(server);
        // setup drives the activity from create through resume and makes its window visible, so
        // its buttons can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        // The click shows the progress dialog at once, before any answer has arrived.
        assertEquals("Please wait", shadowOf(progress).getTitle().toString());

        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // By the time the next screen has been started, the progress dialog must already be
        // dismissed.
        assertFalse(progress.isShowing());
        // The draw screen is built from the very intent MainActivity started, so whatever
        // MainActivity put in it reaches the screen.
        return Robolectric.buildActivity(LotteryMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String balls(View screen) {
        // Joins the six ball texts with single spaces, e.g. "8 14 33 47 66 21" for the newest Mega
        // Millions draw in draws.csv.
        return text(screen, R.id.draw_ball1) + " " + text(screen, R.id.draw_ball2) + " " + text(screen, R.id.draw_ball3)
                + " " + text(screen, R.id.draw_ball4) + " " + text(screen, R.id.draw_ball5) + " " + text(screen, R.id.draw_ball6);
    }

    private static int sixthBall(View screen) {
        // Compares the resource the ball's background was created from; this is how the red
        // Powerball ball is told from the yellow one.
        return shadowOf(screen.findViewById(R.id.draw_ball6).getBackground()).getCreatedFromResId();
    }

    @Test
    public void megaMillionsShowsTheNewestDraw() throws Exception {
        View draw = openDrawScreen(R.id.mega_millions_button).getWindow().getDecorView();

        assertEquals("MEGA MILLIONS™", text(draw, R.id.lottery_main_title));
        assertEquals("Fri 12/12/2025", text(draw, R.id.draw_date));
        assertEquals("$56.8M", text(draw, R.id.draw_cash_value));
        assertEquals("$123.4M", text(draw, R.id.draw_jackpot_value));
        assertEquals("8 14 33 47 66 21", balls(draw));
        assertEquals("3X", text(draw, R.id.draw_multiplier));
        assertEquals(R.drawable.ic_ball_yellow, sixthBall(draw));
        // On the newest draw only Older applies, so Newer is INVISIBLE and still keeps its place
        // in the layout.
        assertEquals(View.INVISIBLE, draw.findViewById(R.id.lottery_newer_draw_button).getVisibility());
        assertEquals(View.VISIBLE, draw.findViewById(R.id.lottery_older_draw_button).getVisibility());
    }

    @Test
    public void powerballShowsTheNewestDrawOnTheRedBall() throws Exception {
        View draw = openDrawScreen(R.id.powerball_button).getWindow().getDecorView();

        assertEquals("POWERBALL™", text(draw, R.id.lottery_main_title));
        assertEquals("Sat 12/13/2025", text(draw, R.id.draw_date));
        assertEquals("6 19 27 38 64 26", balls(draw));
        assertEquals(R.drawable.ic_ball_red, sixthBall(draw));
    }

    @Test
    public void resultsThatCantBeHadShowTheAlert() throws Exception {
        // The file doesn't exist, so every request to this server is answered with HTTP 500.
        server = ResultsApiServer.start(0, Paths.get("stubs/resultsapi/no-such-draws.csv"));
        // Port 0 takes a free port, and a backlog of 0 uses the system default.
        HttpServer notTheApi = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        notTheApi.createContext("/", exchange -> {
            byte[] body = "<html>Down for maintenance</html>".getBytes();
            // Status 200 with an HTML body, so only parsing the body can show that it isn't the
            // API's answer.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        notTheApi.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // An HTTP error, a body that is not the API's JSON, then a server that is down.
        for (HttpServer answering : new HttpServer[] {server, notTheApi, null}) {
            if (answering == null) {
                // After the stop, the URL still points at this server's port, so the connection is
                // refused.
                notTheApi.stop(0);
            } else {
                useUrl(answering);
            }
            // The same MainActivity is clicked for all three cases, so each failure must leave it
            // in place for the next click.
            main.findViewById(R.id.mega_millions_button).performClick();
            AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
            // Waits until a dialog newer than the progress one appears; here that is the alert.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != progress);

            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertFalse(progress.isShowing());
            assertEquals("Alert", shadowOf(alert).getTitle().toString());
            assertEquals("It wasn't possible retrieve data. Please try again later.", shadowOf(alert).getMessage().toString());
            assertEquals("OK", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
            assertNull(shadowOf(main).peekNextStartedActivity());
        }
    }

    /** Taps Older or Newer; the new screen, built from the started intent, dismisses the loading dialog. */
    private static LotteryMainActivity page(LotteryMainActivity from, int buttonId) {
        from.findViewById(buttonId).performClick();
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        // The tap shows a loading dialog and finishes the current screen at once, before the next
        // screen exists.
        assertTrue(loading.isShowing() && from.isFinishing());
        Intent next = shadowOf(from).getNextStartedActivity();
        LotteryMainActivity screen = Robolectric.buildActivity(LotteryMainActivity.class, next).setup().get();
        assertFalse(loading.isShowing());
        return screen;
    }

    @Test
    public void olderAndNewerPageThroughTheDraws() throws Exception {
        // Two Older taps from 12/12 lead through 12/09 to 12/05, where Older hides, so 12/05 is
        // the oldest Mega Millions draw served.
        LotteryMainActivity draw = page(openDrawScreen(R.id.mega_millions_button), R.id.lottery_older_draw_button);
        assertEquals("Tue 12/09/2025", text(draw.getWindow().getDecorView(), R.id.draw_date));
        assertEquals(View.VISIBLE, draw.findViewById(R.id.lottery_newer_draw_button).getVisibility());

        draw = page(draw, R.id.lottery_older_draw_button);
        assertEquals("Fri 12/05/2025", text(draw.getWindow().getDecorView(), R.id.draw_date));
        assertEquals(View.INVISIBLE, draw.findViewById(R.id.lottery_older_draw_button).getVisibility());

        draw = page(draw, R.id.lottery_newer_draw_button);
        assertEquals("Tue 12/09/2025", text(draw.getWindow().getDecorView(), R.id.draw_date));

        // The up arrow is handled by navigating to the parent activity (the navigation itself is the host's).
        assertTrue(shadowOf(draw).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), draw.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void drawScreenShowsTheInterstitialConfiguredAtStart() throws Exception {
        openDrawScreen(R.id.powerball_button);

        // 1 means opening the draw screen showed the ad once; the stub counts a show only while an
        // ad is loaded.
        assertEquals(1, InterstitialHandler.interstitialAd.getTimesShown());
    }
}
