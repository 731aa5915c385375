/*
 * Fetches the day's gold price from the API, keeps it in the public goldPrice field of a
 * process-wide singleton and in an MMKV cache, and turns it into a minimum recycle price.
 * getGoldPrice runs the request through the shared Rx helpers. When the response is null or
 * carries a zero price, it falls back to the cached JSON; otherwise it caches and adopts the fresh
 * bean. Either way it posts the received bean on RxBus. getMinPrice reads goldPrice and returns
 * the placeholder text until some price has been loaded, so getGoldPrice must run first.
 */
package com.team.luxuryrecycle.helper;

import com.google.gson.Gson;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.entity.GoldPriceBean;
import com.team.luxuryrecycle.utils.DateUtils;
import com.team.luxuryrecycle.utils.MMKVUtils;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.team.luxuryrecycle.utils.http.HttpCall;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class GoldPriceHelper {

    public static final String RMB = "￥";
    /**
     * volatile makes a thread that reads a non-null INSTANCE also see the fully built object.
     */
    private static volatile GoldPriceHelper INSTANCE = null;
    private static final String NO_VALUE = "暂无估价";

    private GoldPriceHelper() {
    }

    public static GoldPriceHelper getInstance() {
        // Double-checked locking: the outer test avoids the lock once the instance exists, and the
        // inner test stops two threads that both saw null from building two instances.
        if (INSTANCE == null) {
            synchronized (GoldPriceHelper.class) {
                if (INSTANCE == null) INSTANCE = new GoldPriceHelper();
            }
        }
        return INSTANCE;
    }


    /**
     * Null until a fetch or the cache yields a bean; written by getGoldPrice's callback and read
     * by getMinPrice and MainActivity.onResume.
     */
    public GoldPriceBean goldPrice;
    /**
     * percent and purities are parallel arrays: the type name at index i uses the purity at the
     * same index, so both must change together.
     */
    String[] percent = new String[]{"千足金", "18K金", "14K金"};
    Float[] purities = new Float[]{0.999f, 0.751f, 0.585f};

    /**
     * Fixed-size list view over percent, so indexOf maps a type name to its index in purities.
     */
    private List<String> perList = Arrays.asList(percent);

    /**
     * 获取当日金价
     */
    public void getGoldPrice() {

        Disposable disposable = HttpCall.getApiService()
                .getGPInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<GoldPriceBean>() {
                    @Override
                    public void onNext(GoldPriceBean goldPriceBean) {
                        super.onNext(goldPriceBean);
                        String currentDay = DateUtils.getCurrentDay();
                        if (goldPriceBean == null || Float.parseFloat(goldPriceBean.getPirce()) == 0) {
                            String oldGoldPrice = MMKVUtils.getInstance().getString(VariableHandle.GOLD_PRICE, "");
                            goldPrice = new Gson().fromJson(oldGoldPrice, GoldPriceBean.class);
                            // 本地尚无缓存时没有可用金价
                            if (goldPrice != null) {
                                // The date is stamped to today so MainActivity.onResume, which
                                // refetches only on a date mismatch, does not refetch again today.
                                goldPrice.setDate(currentDay);
                            }
                        } else {
                            // Stored with today's date for the same reason, so a response dated
                            // another day does not trigger repeated refetches today.
                            if (!goldPriceBean.getDate().equals(currentDay)) {
                                goldPriceBean.setDate(currentDay);
                            }
                            MMKVUtils.getInstance().putString(VariableHandle.GOLD_PRICE, new Gson().toJson(goldPriceBean));
                            goldPrice = goldPriceBean;
                        }
                        // Posts the server's bean, not goldPrice, so subscribers get the raw
                        // response even when the cached value was adopted.
                        RxBus.getDefault().post(goldPriceBean);
                    }
                });
    }

    /**
     * 获取金子最低回收价格
     */
    public String getMinPrice(String type, String weight, int deduction) {
        if (goldPrice == null || Float.parseFloat(goldPrice.getPirce()) == 0) {
            return NO_VALUE;
        }
        int index = perList.indexOf(type);
        if (index < 0) {
            return NO_VALUE;
        }
        // Taken from the float's decimal text, so 0.751f counts as exactly 0.751; rounding happens
        // only at the end.
        BigDecimal percentBD = new BigDecimal(String.valueOf(purities[index]));
        // weight must be decimal text; new BigDecimal throws NumberFormatException for anything
        // else.
        BigDecimal weightBD = new BigDecimal(weight);
        BigDecimal priceBD = new BigDecimal(goldPrice.getPirce());
        BigDecimal deductionBD = new BigDecimal(deduction);
        // Example: price "400", deduction 10 gives 390; for "18K金", 0.751 × weight "2" × 390 =
        // 585.780, and ROUND_DOWN truncates to two places, so the result is "￥585.78".
        BigDecimal price = priceBD.subtract(deductionBD);
        BigDecimal value = percentBD.multiply(weightBD).multiply(price);
        String minPrice = value.setScale(2, BigDecimal.ROUND_DOWN).toString();
        return RMB + minPrice;
    }
}
