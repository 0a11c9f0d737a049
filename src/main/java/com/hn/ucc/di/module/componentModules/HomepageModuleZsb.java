/*
 * Dagger module for the homepage screen: it keeps the view passed to its constructor and supplies
 * it, together with a HomepageModelZsb built on the injected IRepositoryManager, both under
 * ActivityScope, so a presenter can receive its view and model through injection.
 */
package com.hn.ucc.di.module.componentModules;

import com.hn.ucc.mvp.contract.contractZsb.HomepageContractZsb;
import com.hn.ucc.mvp.model.HomepageModelZsb;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class HomepageModuleZsb {
    /**
     * Set only by the constructor and returned as is by providerView, so a null here makes the
     * view factory throw.
     */
    HomepageContractZsb.View view;

    /**
     * 构建HomepageModuleZsb时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomepageModuleZsb(HomepageContractZsb.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HomepageContractZsb.Model providerModel(IRepositoryManager repositoryManager) {
        return new HomepageModelZsb(repositoryManager);
    }

    @ActivityScope
    @Provides
    public HomepageContractZsb.View providerView() {
        return this.view;
    }
}
