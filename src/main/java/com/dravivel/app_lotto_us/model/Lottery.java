/*
 * Pairs a lottery's description with its past draws; ResultViewModel matches on information's name
 * and takes history as it is.
 */
package com.dravivel.app_lotto_us.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Lottery implements Serializable {
    @JsonProperty ("i")
    public Information information;
    @JsonProperty ("h")
    public History[] history;
}
