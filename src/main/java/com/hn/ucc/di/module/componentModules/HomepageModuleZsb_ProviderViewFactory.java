/*
 * Dagger Factory that hands out the homepage View held by a HomepageModuleZsb. get delegates to
 * the static providerView, which reads the module's view and throws if it is null, so a module
 * built with a null view fails on the first get.
 */
package com.hn.ucc.di.module.componentModules;

import com.hn.ucc.mvp.contract.contractZsb.HomepageContractZsb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomepageModuleZsb_ProviderViewFactory implements Factory<HomepageContractZsb.View> {
    private final HomepageModuleZsb module;

    public HomepageModuleZsb_ProviderViewFactory(HomepageModuleZsb module) {
        this.module = module;
    }

    @Override
    public HomepageContractZsb.View get() {
        return providerView(module);
    }

    public static HomepageModuleZsb_ProviderViewFactory create(HomepageModuleZsb module) {
        return new HomepageModuleZsb_ProviderViewFactory(module);
    }

    public static HomepageContractZsb.View providerView(HomepageModuleZsb instance) {
        // Nothing is cached here; each call reads the module's field again.
        return Preconditions.checkNotNull(instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
