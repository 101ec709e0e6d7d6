/*
 * Top-level JSON response: a time string, an API version pair and per-state draw data, which
 * ResultViewModel searches for the lottery it shows.
 */
package com.dravivel.app_lotto_us.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RequestResult implements Serializable {
    @JsonProperty ("u")
    public String requestDateTimeUTC3;

    @JsonProperty ("av")
    public ApiVersion apiVersion;
    @JsonProperty ("s")
    public StateDrawData[] drawDataByState;

}
