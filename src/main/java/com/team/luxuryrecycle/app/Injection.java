/*
 * Hands out the shared repository singletons, so every caller of either method gets the same
 * instance each time.
 */
package com.team.luxuryrecycle.app;

import com.team.luxuryrecycle.data.LoginRepository;
import com.team.luxuryrecycle.data.MainRepository;

/**
 * 类描述: 通过该类提供 model 的全局引用
 */
public class Injection {


    public static LoginRepository provideLoginRepository() {
        return LoginRepository.getInstance();
    }

    public static MainRepository provideMainRepository(){
        return MainRepository.getInstance();
    }
}
