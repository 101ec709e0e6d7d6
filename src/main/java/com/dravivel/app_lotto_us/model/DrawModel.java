/*
 * Plain holder for one draw: date, lottery type, multiplier, cash and jackpot amounts and six ball
 * numbers. It has no JSON bindings.
 */
package com.dravivel.app_lotto_us.model;

import java.io.Serializable;

public class DrawModel implements Serializable {

    public String date;
    public LotteryEnum lottoViewType;
    public String multiplier;
    public Integer cashValue;
    public Integer jackpot;
    public Integer ball1;
    public Integer ball2;
    public Integer ball3;
    public Integer ball4;
    public Integer ball5;
    public Integer ball6;

}
