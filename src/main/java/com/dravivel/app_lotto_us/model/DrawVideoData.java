/*
 * Holds a video date and three link strings read from JSON keys d, a, i and w; Jackson skips null
 * links when writing.
 */
package com.dravivel.app_lotto_us.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DrawVideoData implements Serializable {

    @JsonProperty("d")
    public String videoDate;
    @JsonProperty ("a")
    public String linkAndroid;
    @JsonProperty ("i")
    public String linkIPhone;
    @JsonProperty ("w")
    public String linkWeb;

}
