/*
 * Acts as the data gateway for the non-login screens. Each method forwards its arguments to the
 * HTTP API service obtained from HttpCall and returns the resulting Flowable untouched. The only
 * shaping done here is in addSuggestion, which turns its two strings into text request bodies. One
 * lazily created instance is shared, so every ViewModel works through the same object.
 */
package com.team.luxuryrecycle.data;

import com.team.luxuryrecycle.entity.ActMsgBean;
import com.team.luxuryrecycle.entity.AddStuffBean;
import com.team.luxuryrecycle.entity.AddSuggestionBean;
import com.team.luxuryrecycle.entity.BrandInfoBean;
import com.team.luxuryrecycle.entity.CateInfoBean;
import com.team.luxuryrecycle.entity.IntegralMsgBean;
import com.team.luxuryrecycle.entity.MoneyStoreBean;
import com.team.luxuryrecycle.entity.PubBannerBean;
import com.team.luxuryrecycle.entity.ShopBean;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;
import com.team.luxuryrecycle.utils.http.HttpCall;
import com.team.luxuryrecycle.utils.http.HttpResponse;
import com.melmevio.lib_common.base.BaseModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MainRepository extends BaseModel {

    private static volatile MainRepository INSTANCE;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private MainRepository(){

    }

    /**
     * The volatile field plus the second null check inside the lock keep two racing first calls
     * from building two repositories.
     */
    public static MainRepository getInstance(){
        if (INSTANCE == null) {
            synchronized (MainRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The service is fetched from HttpCall on every call rather than held in a field.
     */
    public Flowable<HttpResponse<List<PubBannerBean>>> getHomeBanner() {
        return HttpCall.getApiService().getHomeBanner();
    }

    public Flowable<HttpResponse<ActMsgBean>> getCurrActMsgNew(){
        return HttpCall.getApiService().getCurrActMsgNew();
    }

    public Flowable<HttpResponse<ActMsgBean>> getHisActMsg(){
        return HttpCall.getApiService().getHisActMsg();
    }

    public Flowable<HttpResponse<ActMsgBean>> getActMsg(){
        return HttpCall.getApiService().getActMsg();
    }



    public Flowable<HttpResponse<IntegralMsgBean>> getIntegralMsg(){
        return HttpCall.getApiService().getIntegralMsg();
    }

    public Flowable<HttpResponse<MoneyStoreBean>> getFpInfo(){
        return HttpCall.getApiService().getFpInfo();
    }

    public Flowable<HttpResponse<List<CateInfoBean>>> getCateInfo() {
        return HttpCall.getApiService().getCateInfo();
    }

    public Flowable<HttpResponse<BrandInfoBean>> getBrandInfo() {
        return HttpCall.getApiService().getBrandInfo();
    }

    /**
     * Form text fields arrive as named RequestBody values and files as prebuilt parts, and both
     * are passed through unchanged.
     */
    public Flowable<HttpResponse<AddStuffBean>> addStuff(Map<String, RequestBody> map, List<MultipartBody.Part> partList){
        return HttpCall.getApiService().addStuff(map, partList);
    }

    /**
     * Takes the same map and part list as addStuff but goes to a separate API method.
     */
    public Flowable<HttpResponse<AddStuffBean>> addGoldenStuff(Map<String, RequestBody> map, List<MultipartBody.Part> partList){
        return HttpCall.getApiService().addGoldenStuff(map, partList);
    }

    /**
     * The payload is typed Object, so no specific result shape is expected from a deletion.
     */
    public Flowable<HttpResponse<Object>> delStuff(String id) {
        return HttpCall.getApiService().delStuff(id);
    }

    /**
     * Sends a single multipart part and gets back a list of standard goods.
     */
    public Flowable<HttpResponse<List<StandGoodsCateBrandBean>>> recoStuff(MultipartBody.Part part) {
        return HttpCall.getApiService().recoStuff(part);
    }

    public Flowable<HttpResponse<List<String>>> getCateByBrand(String brandId) {
        return HttpCall.getApiService().getCateByBrand(brandId);
    }

    /**
     * page and pageSize are passed straight to the server. Their base (0 or 1) and limits follow
     * the server's rules.
     */
    public Flowable<HttpResponse<List<StandGoodsCateBrandBean>>> getStandGoodsByCateAndBrand(String cateId, String brandId, int page, int pageSize){
        return HttpCall.getApiService().getStandGoodsByCateAndBrand(cateId, brandId, page, pageSize);
    }

    public Flowable<HttpResponse<AddSuggestionBean>> addSuggestion(String content, String contact, List<MultipartBody.Part> partList){
        // Both strings become text/plain bodies. OkHttp's String overload encodes them as UTF-8
        // when the media type names no charset.
        return HttpCall.getApiService().addSuggestion(RequestBody.create(content, MediaType.parse("text/plain")),
                RequestBody.create(contact, MediaType.parse("text/plain")), partList);
    }

    /**
     * Latitude comes before longitude, matching the API method's parameter order. Swapping them
     * would query the wrong place.
     */
    public Flowable<HttpResponse<List<ShopBean>>> getShopsSortByDistance(double latitude, double longitude){
        return HttpCall.getApiService().getShopsSortByDistance(latitude, longitude);
    }
}
