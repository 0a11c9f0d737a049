/*
 * Feeds the user info page's Dagger graph. The view passed to the constructor is returned as
 * UserCenterContract.View, and a UserCentreModel built on the framework's repository manager is
 * returned as the model. Both are activity-scoped, so one component yields one of each.
 */
package com.hn.ucc.di.module;

import com.hn.ucc.mvp.contract.UserCenterContract;
import com.hn.ucc.mvp.model.UserCentreModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class UserCentreModule {
    UserCenterContract.View view;

    /**
     * 构建UserCentreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserCentreModule(UserCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public UserCenterContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new UserCentreModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public UserCenterContract.View providerView() {
        return this.view;
    }
}
