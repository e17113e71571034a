/*
 * Holds one user's sales activity row, which Gson reads from JSON keys spelled as in each
 * @SerializedName. The row covers walk-ins, survey visitors and bookings, blocked flats,
 * follow-ups and a conversion ratio. All counts are Strings, so a JSON 7 arrives as "7" and a
 * missing key leaves null; callers must parse the values before comparing or summing them. Because
 * the class is Serializable, the row can be passed whole through Java serialization.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaleReportBean implements Serializable {

    /**
     * The user id is text rather than a number, so an id such as "007" keeps its leading zeros.
     */
    @SerializedName("Userid")
    private String Userid;

    @SerializedName("UserName")
    private String UserName;

    @SerializedName("WalkIns")
    private String WalkIns;

    @SerializedName("SurveyVisitors")
    private String SurveyVisitors;

    @SerializedName("SurveyBookings")
    private String SurveyBookings;

     @SerializedName("NoOfFlatBlocked")
    private String NoOfFlatBlocked;

    @SerializedName("FollowupDone")
    private String FollowupDone;

     @SerializedName("MarketingPendingFollowUps")
     private String MarketingPendingFollowUps;

    /**
     * The ratio is kept as text, so any decimal places the server sends are preserved exactly
     * instead of being rounded through a number type.
     */
    @SerializedName("ConversionRatio")
    private String ConversionRatio;

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getWalkIns() {
        return WalkIns;
    }

    public void setWalkIns(String walkIns) {
        WalkIns = walkIns;
    }

    public String getSurveyVisitors() {
        return SurveyVisitors;
    }

    public void setSurveyVisitors(String surveyVisitors) {
        SurveyVisitors = surveyVisitors;
    }

    public String getSurveyBookings() {
        return SurveyBookings;
    }

    public void setSurveyBookings(String surveyBookings) {
        SurveyBookings = surveyBookings;
    }

    public String getNoOfFlatBlocked() {
        return NoOfFlatBlocked;
    }

    public void setNoOfFlatBlocked(String noOfFlatBlocked) {
        NoOfFlatBlocked = noOfFlatBlocked;
    }

    public String getFollowupDone() {
        return FollowupDone;
    }

    public void setFollowupDone(String followupDone) {
        FollowupDone = followupDone;
    }

    public String getMarketingPendingFollowUps() {
        return MarketingPendingFollowUps;
    }

    public void setMarketingPendingFollowUps(String marketingPendingFollowUps) {
        MarketingPendingFollowUps = marketingPendingFollowUps;
    }

    public String getConversionRatio() {
        return ConversionRatio;
    }

    public void setConversionRatio(String conversionRatio) {
        ConversionRatio = conversionRatio;
    }
}
