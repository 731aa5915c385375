/*
 * Builds every screen ViewModel the app asks for through the lifecycle ViewModelProvider, passing
 * each one the Application and a repository. getInstance keeps one process-wide factory. create
 * walks a fixed chain of class checks, giving the two login ViewModels the login repository and
 * all the others the main repository. Both repositories come from singletons, so every ViewModel
 * made here shares the same repository object of its kind.
 */
package com.team.luxuryrecycle.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.team.luxuryrecycle.ui.gold.goldHome.GoldHomeViewModel;
import com.team.luxuryrecycle.ui.gold.identify.GoldIdentifyViewModel;
import com.team.luxuryrecycle.ui.gold.order.GoldOrderViewModel;
import com.team.luxuryrecycle.ui.gold.recycle.GoldRecycleViewModel;
import com.team.luxuryrecycle.ui.gold.recycle.select.SelectGoodsViewModel;
import com.team.luxuryrecycle.ui.gold.shop.ShopinViewModel;
import com.team.luxuryrecycle.ui.gold.shop.ShopsViewModel;
import com.team.luxuryrecycle.ui.home.HomeViewModel;
import com.team.luxuryrecycle.ui.home.winningRecord.WinningRecordViewModel;
import com.team.luxuryrecycle.ui.login.LoginViewModel;
import com.team.luxuryrecycle.ui.login.check.LoginCheckViewModel;
import com.team.luxuryrecycle.ui.moneyStore.MoneyStoryViewModel;
import com.team.luxuryrecycle.ui.moneyStore.brandInfo.BrandInfoViewModel;
import com.team.luxuryrecycle.ui.moneyStore.cateInfo.CateInfoViewModel;
import com.team.luxuryrecycle.ui.moneyStore.getGoodsByCateAndBrand.GetGoodsByCateAndBrandViewModel;
import com.team.luxuryrecycle.ui.moneyStore.standGooods.StandGoodsViewModel;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoViewModel;
import com.team.luxuryrecycle.ui.my.feedback.FeedbackViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static factory holds only the Application, which lives as long as the process, so it
     * keeps no Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    /**
     * Handed unchanged to every ViewModel that create builds.
     */
    private final Application mApplication;

    /**
     * Public, so a caller can also build a separate factory that does not go through the shared
     * instance.
     */
    public AppViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Double-checked locking. The first check, outside the lock, keeps the common path lock-free.
     * The second check, inside the lock, stops two threads that both saw null from each building a
     * factory. Only the first caller's application is kept, and later arguments are ignored while
     * an instance exists.
     */
    public static AppViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a fresh factory from its own argument. ViewModels
     * already created keep their Application and repositories.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * isAssignableFrom matches when modelClass is the listed class or one of its supertypes, so
     * the first check that fits wins. A request for a shared supertype such as ViewModel.class
     * therefore returns a LoginViewModel, because that check comes first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Both login screens get the same login repository instance, and with it the same
        // countdown source.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, Injection.provideLoginRepository());
        }
        if (modelClass.isAssignableFrom(LoginCheckViewModel.class)){
            return (T) new LoginCheckViewModel(mApplication, Injection.provideLoginRepository());
        }

        // From here on, every ViewModel gets the main repository.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(MoneyStoryViewModel.class)) {
            return (T) new MoneyStoryViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(CateInfoViewModel.class)) {
            return (T) new CateInfoViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(BrandInfoViewModel.class)) {
            return (T) new BrandInfoViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(TreasureInfoViewModel.class)) {
            return (T) new TreasureInfoViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(StandGoodsViewModel.class)){
            return (T) new StandGoodsViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(WinningRecordViewModel.class)){
            return (T)new WinningRecordViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(GetGoodsByCateAndBrandViewModel.class)){
            return (T)new GetGoodsByCateAndBrandViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(GoldHomeViewModel.class)){
            return (T)new GoldHomeViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(GoldIdentifyViewModel.class)){
            return (T)new GoldIdentifyViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(GoldOrderViewModel.class)){
            return (T)new GoldOrderViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(GoldRecycleViewModel.class)){
            return (T)new GoldRecycleViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(SelectGoodsViewModel.class)){
            return (T)new SelectGoodsViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(FeedbackViewModel.class)){
            return (T)new FeedbackViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(ShopsViewModel.class)){
            return (T)new ShopsViewModel(mApplication, Injection.provideMainRepository());
        }
        if (modelClass.isAssignableFrom(ShopinViewModel.class)){
            return (T)new ShopinViewModel(mApplication, Injection.provideMainRepository());
        }

        // Reached for any class not listed above, so each new ViewModel needs its own branch in
        // this chain.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }


}
