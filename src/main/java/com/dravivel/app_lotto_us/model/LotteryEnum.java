/*
 * Names the two lotteries; getLabel swaps underscores for spaces and uppercases, so mega_millions
 * gives "MEGA MILLIONS".
 */
package com.dravivel.app_lotto_us.model;

public enum LotteryEnum {
    mega_millions,powerball;
    public String getLabel(){
        return  this.name().replace("_"," ").toUpperCase();
    }
}
