/*
 * Holds six strings bound to short JSON keys, kept as text without parsing; it is Serializable
 * because ResultViewModel deep-copies the whole response tree that contains it.
 */
package com.dravivel.app_lotto_us.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DateData implements Serializable {

    @JsonProperty("t")
    public String t;
    @JsonProperty("h")
    public String h;
    @JsonProperty("m")
    public String m;
    @JsonProperty("d")
    public String d;
    @JsonProperty("e")
    public String e;
    @JsonProperty("tzn")
    public String tzn;

}
