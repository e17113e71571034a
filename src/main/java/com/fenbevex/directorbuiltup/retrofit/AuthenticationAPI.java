/*
 * Declares the web methods as Retrofit form posts. Each method names a path under the service
 * endpoint, sends its @Field parameters url-encoded in parameter order, and passes the parsed
 * reply to its Callback. Every method returns void and takes a Callback, so Retrofit runs it
 * asynchronously and the result exists only inside the callback. The field names must match the
 * server's parameter names exactly, including mixed casing such as compId beside SchemeId. Three
 * methods reply with a Boolean, and the others reply with report or list data.
 */
package com.fenbevex.directorbuiltup.retrofit;

import com.fenbevex.directorbuiltup.HomeNavigation.pojo.AllotmentApprovalResponse;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ArearsummaryBean;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.BuildingResponse;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.FullNmPDResponse;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.MarketingDtlBean;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.PostDirectorListResponse;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ReceiptApprovalResponse;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ReceiptSummaryResponse;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.RecoverySiteWiseBean;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.SaleReportBean;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.WingResponse;
import com.fenbevex.directorbuiltup.misreport.GetFlatsAvailabilityReponce;
import com.fenbevex.directorbuiltup.misreport.GetSummeryDetailsResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * The web methods read through Retrofit, each a form POST answered with JSON on the main thread.
 */
public interface AuthenticationAPI {

    /**
     * Sends five text fields, including a FromDate and ToDate range, and expects a JSON array of
     * SaleReportBean rows.
     */
    @FormUrlEncoded
    @POST("/getSalesRepresentativeReport_Android")
    void getSalesRepresentativeReport(@Field("SchemeId") String schemeId, @Field("compId") String compId,
                                      @Field("constr") String constr, @Field("FromDate") String fromDate,
                                      @Field("ToDate") String toDate, Callback<List<SaleReportBean>> callback);

    /**
     * Uses the same date range as the sales report but carries no compId, and the reply is a JSON
     * array.
     */
    @FormUrlEncoded
    @POST("/GetRecoverySiteWisee_Android")
    void GetRecoverySiteWisee(@Field("SchemeId") String schemeId, @Field("constr") String constr,
                              @Field("FromDate") String fromDate, @Field("ToDate") String toDate,
                              Callback<List<RecoverySiteWiseBean>> callback);

    /**
     * Has the same four fields as GetRecoverySiteWisee, with a JSON array of MarketingDtlBean as
     * the reply.
     */
    @FormUrlEncoded
    @POST("/GetMarketingDtll_Android")
    void GetMarketingDtll(@Field("SchemeId") String schemeId, @Field("constr") String constr,
                          @Field("FromDate") String fromDate, @Field("ToDate") String toDate,
                          Callback<List<MarketingDtlBean>> callback);

    /**
     * Sends no dates, only the scheme and the connection string.
     */
    @FormUrlEncoded
    @POST("/GetAreaSummaryy_Android")
    void GetAreaSummaryy(@Field("SchemeId") String schemeId, @Field("constr") String constr,
                         Callback<List<ArearsummaryBean>> callback);

    /**
     * GetFullNmPD, GetCopurched and GetAresPdd take the same company, quotation and connection
     * fields and share FullNmPDResponse, so one reply type serves all three.
     */
    @FormUrlEncoded
    @POST("/GetFullNmPD_Android")
    void GetFullNmPD(@Field("compId") String compId, @Field("QuotNo") String quotNo,
                     @Field("constr") String constr, Callback<FullNmPDResponse> callback);

    @FormUrlEncoded
    @POST("/GetCopurched_Android")
    void GetCopurched(@Field("compId") String compId, @Field("QuotNo") String quotNo,
                      @Field("constr") String constr, Callback<FullNmPDResponse> callback);

    @FormUrlEncoded
    @POST("/GetAresPdd_Android")
    void GetAresPdd(@Field("compId") String compId, @Field("QuotNo") String quotNo,
                    @Field("constr") String constr, Callback<FullNmPDResponse> callback);

    /**
     * BookingId is a primitive int, so a value must always be supplied, and the reply is a bare
     * Boolean.
     */
    @FormUrlEncoded
    @POST("/GetFullNmPDApprove_Android")
    void GetFullNmPDApprove(@Field("BookingId") int bookingId, @Field("TypeId") String typeId,
                            @Field("UserId") String userId, @Field("constr") String constr,
                            Callback<Boolean> callback);

    /**
     * Here constr comes before SchemeId, unlike most methods, which send SchemeId first.
     */
    @FormUrlEncoded
    @POST("/GetBookingForApprovall_Android")
    void GetBookingForApprovall(@Field("compId") String compId, @Field("TypeId") String typeId,
                                @Field("constr") String constr, @Field("SchemeId") String schemeId,
                                Callback<PostDirectorListResponse> callback);

    /**
     * Takes only the scheme and the connection string.
     */
    @FormUrlEncoded
    @POST("/GetAllotmentForApproval_Android")
    void GetAllotmentForApproval(@Field("SchemeId") String schemeId, @Field("constr") String constr,
                                 Callback<AllotmentApprovalResponse> callback);

    /**
     * Replies with a Boolean. CustId is a String here, while the other approve calls take int or
     * Integer ids.
     */
    @FormUrlEncoded
    @POST("/GetApproveAllotment_Android")
    void GetApproveAllotment(@Field("CustId") String custId, @Field("UserId") String userId,
                             @Field("constr") String constr, Callback<Boolean> callback);

    /**
     * ReceiptApproval calls this from getReceiptForApprovall, and the reply's table fills its
     * list.
     */
    @FormUrlEncoded
    @POST("/GetReceiptForApproval_Android")
    void GetReceiptForApproval(@Field("SchemeId") String schemeId, @Field("constr") String constr,
                               Callback<ReceiptApprovalResponse> callback);

    /**
     * The Integer parameters accept ReceiptApproval's int fields through autoboxing.
     * ReceiptApproval sends one such call per ticked receipt and treats a failure as false.
     */
    @FormUrlEncoded
    @POST("/GetApproveReceipt_Android")
    void GetApproveReceipt(@Field("RecptNo") Integer recptNo, @Field("ManualRecptNo") Integer manualRecptNo,
                           @Field("UserId") String userId, @Field("constr") String constr,
                           Callback<Boolean> callback);

    @FormUrlEncoded
    @POST("/GetBuildingForReceiptt_Android")
    void GetBuildingForReceiptt(@Field("SchemeId") String schemeId, @Field("constr") String constr,
                                Callback<BuildingResponse> callback);

    /**
     * Adds BldgId to the fields of GetBuildingForReceiptt.
     */
    @FormUrlEncoded
    @POST("/GetWingForReceiptt_Android")
    void GetWingForReceiptt(@Field("BldgId") String bldgId, @Field("SchemeId") String schemeId,
                            @Field("constr") String constr, Callback<WingResponse> callback);

    /**
     * This is the widest form here: seven fields combining building, wing, scheme, company, a date
     * range and the connection string.
     */
    @FormUrlEncoded
    @POST("/GetReceiptSummaryy_Android")
    void GetReceiptSummaryy(@Field("BldgId") String bldgId, @Field("WingId") String wingId,
                            @Field("SchemeId") String schemeId, @Field("compId") String compId,
                            @Field("FromDate") String fromDate, @Field("ToDate") String toDate,
                            @Field("constr") String constr, Callback<ReceiptSummaryResponse> callback);

    /**
     * Takes three ids plus the connection string, and its reply type lives in the misreport
     * package.
     */
    @FormUrlEncoded
    @POST("/GetFlatsAvailability_Android")
    void GetFlatsAvailability(@Field("SchemeId") String schemeId, @Field("BldgId") String bldgId,
                              @Field("WingId") String wingId, @Field("constr") String constr,
                              Callback<GetFlatsAvailabilityReponce> callback);

    /**
     * Here constr comes second and WingId last.
     */
    @FormUrlEncoded
    @POST("/GetSummeryDetails_Android")
    void GetSummeryDetails(@Field("SchemeId") String schemeId, @Field("constr") String constr,
                           @Field("WingId") String wingId, Callback<GetSummeryDetailsResponse> callback);
}
