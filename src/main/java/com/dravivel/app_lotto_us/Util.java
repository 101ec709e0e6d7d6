/*
 * Static helpers for the results screens: the intent extra key, a one-button alert builder, and
 * formatters for dates and dollar amounts.
 */
package com.dravivel.app_lotto_us;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    public static final String RESULTS_PAGE_DATA = "RESULTS_PAGE_DATA";

    /**
     * Returns the dialog unshown, so callers must call show(); the OK button only dismisses it.
     */
    public static AlertDialog createAlertDialog(final Context context, String title, String message) {
        AlertDialog alert = new AlertDialog.Builder(context).create();

        alert.setTitle(title);
        alert.setMessage(message);

        alert.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        return alert;
    }

    public static String removeSpacesAndApplyUpperCase(String textToParse) {
        if (textToParse == null) {
            return null;
        }

        // Only the space character is removed; tabs and other whitespace stay, and the case
        // conversion uses the default locale.
        return textToParse.replace(" ", "").toUpperCase();
    }

    public static  String formatDate(String date) {
        // Converts the server's yyyy-MM-dd text to an English weekday plus MM/dd/yyyy; for
        // unparsable input it prints the stack trace and returns null.
        SimpleDateFormat formatDateServer = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatDate = new SimpleDateFormat("EEE MM/dd/yyyy", Locale.ENGLISH);
        String strDateDisplay = null;

        Date dateServer = null;
        try {
            dateServer = formatDateServer.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (dateServer != null) {
            strDateDisplay = formatDate.format(dateServer);
        }

        return strDateDisplay;
    }

    /**
     * number must be non-null, because it is unboxed. FLOOR with the pattern #.0 truncates to one
     * decimal: 1,290,000 gives $1.2M and 500,000 gives $.5M, with no leading zero.
     */
    public static String formatNumberMillion(Integer number) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat formatThousandToMillion = new DecimalFormat("#.0", symbols);
        formatThousandToMillion.setRoundingMode(RoundingMode.FLOOR);

        double numberDouble = number / 1000000.0;

        return "$" + formatThousandToMillion.format(numberDouble) + "M";
    }

}
