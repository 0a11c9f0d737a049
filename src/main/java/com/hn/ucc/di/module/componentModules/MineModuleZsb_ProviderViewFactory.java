/*
 * Dagger Factory that supplies the MineContractZsb View from a MineModuleZsb. get calls the static
 * providerView, which returns the module's stored view and throws NullPointerException if that
 * view is null.
 */
package com.hn.ucc.di.module.componentModules;

import com.hn.ucc.mvp.contract.contractZsb.MineContractZsb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModuleZsb_ProviderViewFactory implements Factory<MineContractZsb.View> {
    private final MineModuleZsb module;

    public MineModuleZsb_ProviderViewFactory(MineModuleZsb module) {
        this.module = module;
    }

    @Override
    public MineContractZsb.View get() {
        return providerView(module);
    }

    public static MineModuleZsb_ProviderViewFactory create(MineModuleZsb module) {
        return new MineModuleZsb_ProviderViewFactory(module);
    }

    public static MineContractZsb.View providerView(MineModuleZsb instance) {
        // The module is read again on every call; this factory keeps no copy of the view.
        return Preconditions.checkNotNull(instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
