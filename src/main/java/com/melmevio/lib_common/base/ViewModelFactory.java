/*
 * Builds one process-wide factory bound to an Application and creates ViewModels through it.
 * getInstance uses double-checked locking, so the Application from the first call is kept and
 * arguments to later calls are ignored. create returns a plain BaseViewModel when the requested
 * class is BaseViewModel or one of its supertypes. Otherwise it calls the class's public
 * one-argument Application constructor by reflection. Every reflection failure is printed and
 * rethrown as IllegalArgumentException.
 */
package com.melmevio.lib_common.base;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * @Description: 自定义ViewModel构造器（需要其他参数的ViewModel使用的工厂）
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;
    private final Application mApplication;

    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized(ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private ViewModelFactory(Application application) {
        this.mApplication = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //请求的是BaseViewModel（或其父类）时直接创建BaseViewModel
        if(modelClass.isAssignableFrom(BaseViewModel.class)){
            // create(ViewModel.class) also lands here, since ViewModel is a supertype of
            // BaseViewModel.
            return (T) new BaseViewModel(mApplication);
        }
        //其余类型通过反射调用带Application参数的构造器
        try {
            // getConstructor finds only a public (Application) constructor; a ViewModel with just
            // a no-argument constructor hits NoSuchMethodException and ends as
            // IllegalArgumentException.
            return (T) Class.forName(modelClass.getName()).getConstructor(Application.class).newInstance(mApplication);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
