/*
 * Dagger module for the "mine" screen: it keeps the view given at construction and provides it,
 * plus a MineModelZsb wrapping the injected IRepositoryManager, both scoped to the activity, for
 * injection into a presenter.
 */
package com.hn.ucc.di.module.componentModules;

import com.hn.ucc.mvp.contract.contractZsb.MineContractZsb;
import com.hn.ucc.mvp.model.MineModelZsb;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModuleZsb {
    /**
     * Assigned once in the constructor; providerView returns it unchanged, so the view factory
     * fails if it is null.
     */
    MineContractZsb.View view;

    /**
     * 构建MineModuleZsb时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineModuleZsb(MineContractZsb.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MineContractZsb.Model providerModel(IRepositoryManager repositoryManager) {
        return new MineModelZsb(repositoryManager);
    }

    @ActivityScope
    @Provides
    public MineContractZsb.View providerView() {
        return this.view;
    }
}
