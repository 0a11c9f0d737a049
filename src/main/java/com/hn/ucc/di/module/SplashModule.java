/*
 * Feeds the splash page's Dagger graph. The view passed to the constructor is returned as
 * SplashContract.View, and a SplashModel built on the framework's repository manager is returned
 * as the model. Both are activity-scoped, so one component yields one of each.
 */
package com.hn.ucc.di.module;

import com.hn.ucc.mvp.contract.SplashContract;
import com.hn.ucc.mvp.model.SplashModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    SplashContract.View view;

    /**
     * 构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SplashContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new SplashModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public SplashContract.View providerView() {
        return this.view;
    }
}
