/*
 * Describes one lottery, or one state block in the response: name, state code and name, next-draw
 * cash and jackpot amounts, video links and date records.
 */
package com.dravivel.app_lotto_us.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Information implements Serializable {

    @JsonProperty("i")
    public String i;
    @JsonProperty("n")
    public String lotteryName;
    /**
     * ResultViewModel calls equals on this value without a null check, so a block with no state
     * throws NullPointerException there.
     */
    @JsonProperty("s")
    public String state;
    @JsonProperty("sn")
    public String stateName;
    @JsonProperty("cls")
    public String cls;
    @JsonProperty("c")
    public Integer nextDrawCashValue;
    @JsonProperty("j")
    public Integer nextDrawJackpotValue;
    @JsonProperty("v")
    public DrawVideoData videoData;
    @JsonProperty("dd")
    public DateData[] dateData;
    @JsonProperty("cp")
    public Boolean cp;
    @JsonProperty("jp")
    public Boolean jp;

}
