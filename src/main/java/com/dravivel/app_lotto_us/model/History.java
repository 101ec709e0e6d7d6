/*
 * One past draw as read from JSON: its date, the drawn numbers, cash and jackpot amounts, and
 * nested video links.
 */
package com.dravivel.app_lotto_us.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class History implements Serializable {

    @JsonProperty("d")
    public String drawDate;
    /**
     * The numbers arrive as strings, so callers must parse them before doing numeric work.
     */
    @JsonProperty("n")
    public String[] numbersDraw;
    @JsonProperty("c")
    public Integer cashValue;
    @JsonProperty("j")
    public Integer jackpot;
    @JsonProperty("v")
    public DrawVideoData videos;

}
