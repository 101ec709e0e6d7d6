/*
 * Holds two version strings read from JSON keys a and i; Jackson leaves out null fields when it
 * writes this object.
 */
package com.dravivel.app_lotto_us.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApiVersion implements Serializable {

    @JsonProperty ("a")
    public String a;
    @JsonProperty ("i")
    public String i;

}
