/*
 * Holds one recovery row per scheme, which Gson reads from JSON keys that match the capitalized
 * field names. Every value, amounts included, is a String: Gson stores a JSON number as its text,
 * so 1500 arrives as "1500" and callers must parse it before doing arithmetic. Because the class
 * is Serializable and all its fields are Strings, Java serialization can write the whole row as it
 * stands.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecoverySiteWiseBean implements Serializable {
    @SerializedName("Id")
    private String Id;

    @SerializedName("SchemeName")
    private String SchemeName;

    @SerializedName("Recovery")
    private String Recovery;

    @SerializedName("AggDue")
    private String AggDue;

    @SerializedName("NonAggDue")
    private String NonAggDue;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getRecovery() {
        return Recovery;
    }

    public void setRecovery(String recovery) {
        Recovery = recovery;
    }

    public String getAggDue() {
        return AggDue;
    }

    public void setAggDue(String aggDue) {
        AggDue = aggDue;
    }

    public String getNonAggDue() {
        return NonAggDue;
    }

    public void setNonAggDue(String nonAggDue) {
        NonAggDue = nonAggDue;
    }
}
