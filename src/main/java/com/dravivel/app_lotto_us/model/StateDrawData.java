/*
 * One state's block in the response: its description and the lotteries it offers. ResultViewModel
 * keeps only the block whose state is "MUSL".
 */
package com.dravivel.app_lotto_us.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class StateDrawData implements Serializable {

    @JsonProperty("i")
    public Information information;
    @JsonProperty("g")
    public Lottery[] lotteryList;

}
