/*
 * Shows one draw from a paged list of results and moves to the adjacent draw by replacing itself.
 * The intent carries a ResultViewModel whose currentItemNumber is a 1-based position in drawsList.
 * onCreate converts that entry into a DrawModel and hands it to DrawNumbersFragment. The older and
 * newer buttons start a fresh instance of this activity with the adjacent page and finish the
 * current one. A static progress dialog, shown by the leaving instance, is dismissed by the
 * arriving one once its content is set up.
 */
package com.dravivel.app_lotto_us;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dravivel.app_lotto_us.model.DrawModel;
import com.dravivel.app_lotto_us.model.History;
import com.dravivel.app_lotto_us.model.ResultViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LotteryMainActivity extends AppCompatActivity {

    /**
     * Static so that a dialog opened before finish() can still be reached and dismissed from the
     * next instance's onCreate.
     */
    private static ProgressDialog pd;
    private ResultViewModel model;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_main);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        InterstitialHandler.showInterstitial(true);

        model = (ResultViewModel) getIntent().getSerializableExtra(Util.RESULTS_PAGE_DATA);

        AdView mAdView = findViewById(R.id.ad_banner_lottery_last_draw);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //noinspection ConstantConditions
        ((TextView)findViewById(R.id.lottery_main_title)).setText(model.lotto.getLabel() + "™");

        // A position equal to the list length is the last entry, for example 10 of 10, so there is
        // no older draw; position 1 has no newer one.
        if (model.currentItemNumber.equals(model.drawsList.length)) {
            findViewById(R.id.lottery_older_draw_button).setVisibility(View.INVISIBLE);
        }

        if (model.currentItemNumber.equals(1)) {
            findViewById(R.id.lottery_newer_draw_button).setVisibility(View.INVISIBLE);
        }

        // The position is 1-based, so item 3 reads drawsList[2].
        History draw = model.drawsList[model.currentItemNumber - 1];

        DrawModel drawModel = new DrawModel();
        drawModel.date = draw.drawDate;
        drawModel.cashValue = draw.cashValue;
        drawModel.jackpot = draw.jackpot;
        // numbersDraw needs at least seven entries. Indices 0 to 5 must parse as integers or
        // parseInt throws, and index 6 is kept as text for the multiplier.
        drawModel.ball1 = Integer.parseInt(draw.numbersDraw[0]);
        drawModel.ball2 = Integer.parseInt(draw.numbersDraw[1]);
        drawModel.ball3 = Integer.parseInt(draw.numbersDraw[2]);
        drawModel.ball4 = Integer.parseInt(draw.numbersDraw[3]);
        drawModel.ball5 = Integer.parseInt(draw.numbersDraw[4]);
        drawModel.ball6 = Integer.parseInt(draw.numbersDraw[5]);
        drawModel.multiplier = draw.numbersDraw[6];
        drawModel.lottoViewType = model.lotto;

        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        Fragment mFragment = DrawNumbersFragment.getNewInstance(drawModel);
        mFragmentTransaction.replace(R.id.main_mega_result_placeholder, mFragment);
        mFragmentTransaction.commit();

        if (pd != null) {
            hideProgressDialog();
        }
    }

    public void onClickOlder(View v) {
        if (model.currentItemNumber.equals(model.drawsList.length)) {
            return;
        }

        showProgressDialog(v.getContext());

        Intent intent = new Intent(this, LotteryMainActivity.class);
        intent.putExtra(Util.RESULTS_PAGE_DATA, model.getOlderPage());
        startActivity(intent);
        // Finishing keeps a single results screen on the back stack, and
        // overridePendingTransition(0, 0) drops the switch animation so the page change looks in
        // place.
        finish();

        overridePendingTransition(0, 0);
    }

    public void onClickNewer(View v) {
        if (model.currentItemNumber.equals(1)) {
            return;
        }

        showProgressDialog(v.getContext());

        Intent intent = new Intent(this, LotteryMainActivity.class);
        intent.putExtra(Util.RESULTS_PAGE_DATA, model.getNewerPage());
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private static void showProgressDialog(Context c) {
        pd = ProgressDialog.show(c,"Please wait", "Loading results...");
    }

    private static void hideProgressDialog() {
        pd.dismiss();
        pd = null;
    }
}
