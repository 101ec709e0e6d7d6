/*
 * Plain JUnit tests of the model and Util. JSON from the helpers below is read by Jackson into
 * RequestResult, and ResultViewModel then picks one lottery and pages through its draws. Util's
 * date and money formatting are checked on edge input.
 */
package com.dravivel.app_lotto_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.dravivel.app_lotto_us.model.LotteryEnum;
import com.dravivel.app_lotto_us.model.RequestResult;
import com.dravivel.app_lotto_us.model.ResultViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class RulesTest {

    /**
     * Builds one state object, with the state code under "i"."s" and the lotteries under "g";
     * ResultsApiServer writes the same shape.
     */
    private static String state(String state, String... lotteries) {
        return "{\"i\":{\"s\":\"" + state + "\"},\"g\":[" + String.join(",", lotteries) + "]}";
    }

    private static String lottery(String name, String newestDate) {
        // Each lottery gets two draws, the given date first and then 2020-01-01, so an older page
        // always exists.
        return "{\"i\":{\"n\":\"" + name + "\"},\"h\":[{\"d\":\"" + newestDate + "\"},{\"d\":\"2020-01-01\"}]}";
    }

    private static RequestResult result(String... states) throws Exception {
        return new ObjectMapper().readValue("{\"s\":[" + String.join(",", states) + "]}", RequestResult.class);
    }

    @Test
    public void viewModelTakesTheMuslLotteryWhoseNameMatchesIgnoringSpacesAndCase() throws Exception {
        RequestResult result = result(state("TX", lottery("Mega Millions", "2025-01-01")),
                state("MUSL", lottery("Powerball", "2025-02-02"), lottery("megamillions", "2025-03-03")));

        // Only the MUSL state counts. The TX "Mega Millions" entry is skipped, and "megamillions"
        // matches mega_millions once spaces and case are dropped, so its 2025-03-03 draw comes
        // first.
        assertEquals("2025-03-03", new ResultViewModel(LotteryEnum.mega_millions, result).drawsList[0].drawDate);
        assertEquals("2025-02-02", new ResultViewModel(LotteryEnum.powerball, result).drawsList[0].drawDate);
        // With no MUSL state no lottery is found, and drawsList stays null rather than empty.
        assertNull(new ResultViewModel(LotteryEnum.powerball, result(state("TX", lottery("Powerball", "2025-01-01")))).drawsList);
    }

    @Test
    public void pagesAreCopiesOneStepOlderOrNewer() throws Exception {
        ResultViewModel newest = new ResultViewModel(LotteryEnum.powerball, result(state("MUSL", lottery("Powerball", "2025-02-02"))));

        // getOlderPage returns a new model one step further on (currentItemNumber 1 to 2), leaving
        // the original unchanged and its list unshared; getNewerPage does the same the other way.
        ResultViewModel older = newest.getOlderPage();
        assertEquals(Integer.valueOf(2), older.currentItemNumber);
        assertEquals(Integer.valueOf(1), newest.currentItemNumber);
        assertNotSame(newest.drawsList, older.drawsList);
        assertEquals(Integer.valueOf(1), older.getNewerPage().currentItemNumber);
        assertEquals(Integer.valueOf(2), older.currentItemNumber);
    }

    @Test
    public void badDateGivesNullAndMillionsAreTruncated() {
        // A US-style date gives null rather than an exception.
        assertNull(Util.formatDate("12/12/2025"));
        // Truncated, not rounded.
        assertEquals("$1.2M", Util.formatNumberMillion(1299999));
    }
}
