/*
 * Feeds the MineFragment Dagger graph. The view passed to the constructor is returned as
 * MineContract.View, and a MineModel built on the framework's repository manager is returned as
 * the model. Both are activity-scoped, so one component yields one of each.
 */
package com.hn.ucc.di.module;

import com.hn.ucc.mvp.contract.MineContract;
import com.hn.ucc.mvp.model.MineModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    MineContract.View view;

    /**
     * 构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MineContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new MineModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public MineContract.View providerView() {
        return this.view;
    }
}
