/*
 * Home screen that fetches current results and opens them for the chosen lottery. onCreate sets up
 * the rating prompt, ads, the interstitial configuration and a single shared Volley queue. Each
 * lottery button calls requestData, which queues a GET and shows a progress dialog. On success it
 * parses the JSON into RequestResult with Jackson and starts LotteryMainActivity with a
 * ResultViewModel for that lottery. Any network or parsing failure dismisses the dialog, shows an
 * alert and clears requestResult. The queue, the last result and the dialog are static, so they
 * outlive any one activity instance.
 */
package com.dravivel.app_lotto_us;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dravivel.app_lotto_us.model.LotteryEnum;
import com.dravivel.app_lotto_us.model.RequestResult;
import com.dravivel.app_lotto_us.model.ResultViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

public class MainActivity extends AppCompatActivity {

    private static final String url = "https://results-api.example";

    /**
     * Static members are shared by all callers of requestData. queue is null until onCreate has
     * first run; later instances reuse it.
     */
    private static RequestResult requestResult;
    private static RequestQueue queue;
    /**
     * Holds the last dialog shown. hideProgressDialog dismisses it but keeps the reference, so
     * showProgressDialog dismisses it again before replacing it.
     */
    private static ProgressDialog pd;

    @Override
    protected void onCreate( Bundle savedInstanceState) {

        setupRating();
        MobileAds.initialize(this, getString(R.string.admob_app_code));
        InterstitialHandler.configureInterstitial(this);
        // Created once with this activity's context and reused by later instances; requestData
        // depends on it being set.
        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AdView mAdView = findViewById(R.id.ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    public void onMegaClick(View v) {
        requestData(v.getContext(), LotteryEnum.mega_millions);
    }

    public void onPowerClick(View v) {
        requestData(v.getContext(), LotteryEnum.powerball);
    }

    /**
     * Install-day and launch-count thresholds of zero and a remind interval of 1 configure the
     * prompt; the button callback is empty.
     */
    private void setupRating() {
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(0)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setTitle(R.string.app_rate_dialog_title)
                .setMessage(R.string.app_rate_dialog_message)
                .setTextRateNow(R.string.app_rate_dialog_ok)
                .setTextLater(R.string.app_rate_dialog_later)
                .setTextNever(R.string.app_rate_dialog_no)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    /**
     * Shows a progress dialog until the response or error arrives. Both paths dismiss it first, so
     * pd must have been set. The system property results.api.url, read on each request, points
     * it at another server than url.
     */
    public static void requestData(final Context context, final LotteryEnum lotto) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                                                        System.getProperty("results.api.url", MainActivity.url),
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    hideProgressDialog();

                    ObjectMapper mapper = new ObjectMapper();

                    try {
                        // Any exception from parsing, building the ResultViewModel or starting the
                        // activity lands in the catch, so a malformed body shows the same alert as
                        // a network error.
                        requestResult = mapper.readValue(response, RequestResult.class);

                        Intent intent = new Intent(context, LotteryMainActivity.class);
                        intent.putExtra(Util.RESULTS_PAGE_DATA, new ResultViewModel(lotto, requestResult));
                        context.startActivity(intent);
                    }
                    catch (Exception e) {
                        showErrorDialog(context);
                        // Cleared so that a failed fetch does not leave the previous result in the
                        // shared field.
                        requestResult = null;
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();

                    showErrorDialog(context);
                    requestResult = null;
                }
            });

        queue.add(stringRequest);

        // Shown after queuing. When requestData is called from a click handler, Volley delivers
        // its callbacks later on the main thread, which is busy running this method, so pd is set
        // before either listener can dismiss it.
        showProgressDialog(context);
    }

    private static void showProgressDialog(Context c) {
        // Guards against a second tap before the first response arrives: the earlier dialog is
        // closed rather than left on screen behind the new one.
        if (pd != null) {
            pd.dismiss();
        }
        pd = ProgressDialog.show(c,"Please wait", "Consulting latest results...");
    }

    private static void hideProgressDialog() {
        pd.dismiss();
    }

    private static void showErrorDialog(Context c) {
        Util.createAlertDialog(c,
                          "Alert",
                          "It wasn't possible retrieve data. Please try again later.").show();
    }
}
