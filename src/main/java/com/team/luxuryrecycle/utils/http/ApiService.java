/*
 * Declares the Retrofit endpoints the app calls. Each is a POST whose relative path is resolved
 * against the Retrofit base URL, and whose JSON reply is converted into an HttpResponse wrapper
 * delivered through an RxJava Flowable. Methods marked FormUrlEncoded send their arguments as
 * named form fields. Multipart methods send text parts plus image file parts in one request.
 * Nothing is sent until the returned Flowable is subscribed, so callers chain their scheduler and
 * result transformers before subscribing.
 */
package com.team.luxuryrecycle.utils.http;

import com.team.luxuryrecycle.entity.ActMsgBean;
import com.team.luxuryrecycle.entity.AddStuffBean;
import com.team.luxuryrecycle.entity.AddSuggestionBean;
import com.team.luxuryrecycle.entity.BrandInfoBean;
import com.team.luxuryrecycle.entity.CateInfoBean;
import com.team.luxuryrecycle.entity.GoldPriceBean;
import com.team.luxuryrecycle.entity.IntegralMsgBean;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.entity.MoneyStoreBean;
import com.team.luxuryrecycle.entity.PubBannerBean;
import com.team.luxuryrecycle.entity.ShopBean;
import com.team.luxuryrecycle.entity.SmsCodeBean;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;
import com.team.luxuryrecycle.entity.UpdateBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiService {
    /**
     * Sends the installed version name, data source and channel as form fields; the returned
     * UpdateBean carries the download URL used to decide whether to prompt.
     */
    @POST("cst/getUpdateVersion")
    @FormUrlEncoded
    Flowable<HttpResponse<UpdateBean>> getUpdateVersion(@Field("version") String version, @Field("data_source") String dataSource, @Field("channel") String channel);

    @POST("pub/getBanners")
    Flowable<HttpResponse<List<PubBannerBean>>> getHomeBanner();

    @POST("gdst/getCateInfo")
    Flowable<HttpResponse<List<CateInfoBean>>> getCateInfo();

    @POST("gdst/getBrandInfo")
    Flowable<HttpResponse<BrandInfoBean>> getBrandInfo();

    @FormUrlEncoded
    @POST("gdst/getCateByBrand")
    Flowable<HttpResponse<List<String>>> getCateByBrand(@Field("bid") String bid);

    /**
     * Paging is by page number and page size, and both ints are sent as form text.
     */
    @FormUrlEncoded
    @POST("gdst/getStandGoodsByCateAndBrand")
    Flowable<HttpResponse<List<StandGoodsCateBrandBean>>> getStandGoodsByCateAndBrand(@Field("cid") String cid, @Field("bid") String bid, @Field("page") int page, @Field("pageSize") int pageSize);

    @POST("gdst/getFpInfo")
    Flowable<HttpResponse<MoneyStoreBean>> getFpInfo();

    @POST("pub/getGPInfo")
    Flowable<HttpResponse<GoldPriceBean>> getGPInfo();

    /**
     * The coordinates go out as form fields, and the reply is a list of shops.
     */
    @FormUrlEncoded
    @POST("pub/getShopsSortByDistance")
    Flowable<HttpResponse<List<ShopBean>>> getShopsSortByDistance(@Field("lat") double lat, @Field("lng") double lng);

    /**
     * Each map key becomes the name of a text part, and every element of the image list is added
     * as its own file part.
     */
    @Multipart
    @POST("gdst/addStuff")
    Flowable<HttpResponse<AddStuffBean>> addStuff(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> equipImgs);

    @Multipart
    @POST("gdst/addGoldenStuff")
    Flowable<HttpResponse<AddStuffBean>> addGoldenStuff(
            @PartMap Map<String, RequestBody> goodsParams,
            @Part List<MultipartBody.Part> equipImgs);

    @POST("cst/getHisActMsg")
    Flowable<HttpResponse<ActMsgBean>> getHisActMsg();

    @POST("cst/getCurrActMsgNew")
    Flowable<HttpResponse<ActMsgBean>> getCurrActMsgNew();

    /**
     * The Java method name differs from the path: it calls getCurrActMsg, while getCurrActMsgNew
     * above calls the other endpoint.
     */
    @POST("cst/getCurrActMsg")
    Flowable<HttpResponse<ActMsgBean>> getActMsg();

    @POST("cst/getIntegralMsg")
    Flowable<HttpResponse<IntegralMsgBean>> getIntegralMsg();

    @Multipart
    @POST("gdst/addSuggestion")
    Flowable<HttpResponse<AddSuggestionBean>> addSuggestion(@Part("sugType") RequestBody sugType,
                                                            @Part("sugDesc") RequestBody sugDesc,
                                                            @Part List<MultipartBody.Part> equipImgs);

    /**
     * The mobile number is posted under the field name tel.
     */
    @FormUrlEncoded
    @POST("cst/sendRmdCode")
    Flowable<HttpResponse<SmsCodeBean>> getSmsCode(@Field("tel") String mobile);

    @FormUrlEncoded
    @POST("cst/enterSys")
    Flowable<HttpResponse<LoginBean>> login(@Field("tel") String tel,
                                            @Field("smsCde") String smsCde);


    /**
     * The payload is typed as Object, so no entity class is bound to it.
     */
    @FormUrlEncoded
    @POST("gdst/delStuff")
    Flowable<HttpResponse<Object>> delStuff(@Field("gid") String gId);

    /**
     * A single image part is uploaded, and the reply is a list of standard goods entries, the same
     * type the category and brand search returns.
     */
    @Multipart
    @POST("gdst/recoStuff")
    Flowable<HttpResponse<List<StandGoodsCateBrandBean>>> recoStuff(@Part MultipartBody.Part imgFile);
}
