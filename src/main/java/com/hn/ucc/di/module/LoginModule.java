/*
 * Feeds the login page's Dagger graph. The view passed to the constructor is returned as
 * LoginContract.View, and a LoginModel built on the framework's repository manager is returned as
 * the model. Both are activity-scoped, so one component yields one of each.
 */
package com.hn.ucc.di.module;

import com.hn.ucc.mvp.contract.LoginContract;
import com.hn.ucc.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new LoginModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public LoginContract.View providerView() {
        return this.view;
    }
}
