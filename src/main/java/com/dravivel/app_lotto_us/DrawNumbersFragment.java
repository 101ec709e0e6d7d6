/*
 * Shows one lottery draw: the date, cash value, jackpot, six balls and the multiplier. A caller
 * builds it through getNewInstance, which stores the DrawModel in the argument bundle. onCreate
 * reads the model back into drawModel, and onCreateView binds its fields to the layout's text
 * views. Keeping the model in the arguments lets the fragment be recreated through the empty
 * constructor with the same data.
 */
package com.dravivel.app_lotto_us;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravivel.app_lotto_us.model.DrawModel;
import com.dravivel.app_lotto_us.model.LotteryEnum;

public class DrawNumbersFragment extends Fragment {

    /**
     * Bundle key used by both getNewInstance and onCreate; the two must match for the model to be
     * found.
     */
    private static final String ARG_DRAW_MODEL = "DRAW_MODEL";

    /**
     * Null unless the arguments held a model; onCreateView dereferences it without a check, so the
     * fragment must come from getNewInstance.
     */
    private DrawModel drawModel;

    public DrawNumbersFragment() {
        // Required empty public constructor
    }

    public static DrawNumbersFragment getNewInstance(DrawModel drawModel) {
        DrawNumbersFragment fragment = new DrawNumbersFragment();
        Bundle args = new Bundle();
        // putSerializable stores the model in the arguments, which the fragment manager keeps when
        // it recreates the fragment.
        args.putSerializable(ARG_DRAW_MODEL, drawModel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            drawModel = (DrawModel) getArguments().getSerializable(ARG_DRAW_MODEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to container itself.
        final View view = inflater.inflate(R.layout.fragment_draw_numbers, container, false);

        ((TextView) view.findViewById(R.id.draw_date)).setText(Util.formatDate(drawModel.date));
        ((TextView) view.findViewById(R.id.draw_cash_value)).setText(Util.formatNumberMillion(drawModel.cashValue));
        ((TextView) view.findViewById(R.id.draw_jackpot_value)).setText(Util.formatNumberMillion(drawModel.jackpot));
        ((TextView) view.findViewById(R.id.draw_ball1)).setText(drawModel.ball1.toString());
        ((TextView) view.findViewById(R.id.draw_ball2)).setText(drawModel.ball2.toString());
        ((TextView) view.findViewById(R.id.draw_ball3)).setText(drawModel.ball3.toString());
        ((TextView) view.findViewById(R.id.draw_ball4)).setText(drawModel.ball4.toString());
        ((TextView) view.findViewById(R.id.draw_ball5)).setText(drawModel.ball5.toString());
        ((TextView) view.findViewById(R.id.draw_ball6)).setText(drawModel.ball6.toString());
        ((TextView) view.findViewById(R.id.draw_multiplier)).setText(drawModel.multiplier);

        // The sixth ball's background marks the lottery: yellow for mega_millions and red for
        // powerball; any other lottery keeps the layout's default background.
        TextView ball6Text = view.findViewById(R.id.draw_ball6);
        if (drawModel.lottoViewType.equals(LotteryEnum.mega_millions)) {
            // setBackground exists only from JELLY_BEAN (API 16), so older devices fall back to
            // the deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                ball6Text.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ball_yellow));
            } else {
                ball6Text.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ball_yellow));
            }
        } else if (drawModel.lottoViewType.equals(LotteryEnum.powerball)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                ball6Text.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ball_red));
            } else {
                ball6Text.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ball_red));
            }
        }

        return view;
    }
}
