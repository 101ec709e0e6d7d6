/*
 * Picks one lottery's draw history out of a parsed response and tracks the shown position,
 * starting at 1. Each paging call deep-copies the object with Java serialization and moves only
 * the copy's counter, so the original is left unchanged and every nested model class must be
 * Serializable.
 */
package com.dravivel.app_lotto_us.model;

import com.dravivel.app_lotto_us.Util;

import java.io.Serializable;

import org.apache.commons.lang3.SerializationUtils;

public class ResultViewModel  implements Serializable {
    public LotteryEnum lotto;
    public History[] drawsList;
    public Integer currentItemNumber;
    public RequestResult requestResult;

    private ResultViewModel(){

    }
    public ResultViewModel(LotteryEnum lotto, RequestResult requestResult){
        this.lotto = lotto;
        this.requestResult = requestResult;
        currentItemNumber = 1;
        for (StateDrawData stateDrawData : requestResult.drawDataByState) {
            // Only the "MUSL" block is searched, and the first lottery whose name matches the
            // label after both pass through Util.removeSpacesAndApplyUpperCase wins; if nothing
            // matches, drawsList stays null.
            if (!stateDrawData.information.state.equals("MUSL")) {
                continue;
            }
            for (Lottery lottery : stateDrawData.lotteryList) {
                if (!(Util.removeSpacesAndApplyUpperCase(lottery.information.lotteryName).equals(Util.removeSpacesAndApplyUpperCase(lotto.getLabel())))) {
                    continue;
                }
                drawsList = lottery.history;
                return;

            }

        }
    }

    public ResultViewModel getOlderPage(){
        ResultViewModel clone = SerializationUtils.clone(this);
        // Older draws take higher numbers: getOlderPage from 1 gives 2, and getNewerPage on that
        // copy gives 1 again.
        clone.currentItemNumber++;
        return clone;
    }
    public ResultViewModel getNewerPage(){
        ResultViewModel clone = SerializationUtils.clone(this);
        clone.currentItemNumber--;
        return clone;
    }
}
