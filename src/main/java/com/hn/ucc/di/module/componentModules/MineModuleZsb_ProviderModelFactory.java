/*
 * Dagger Factory producing the MineContractZsb Model. get fetches an IRepositoryManager from the
 * stored provider and passes it with the module to the static providerModel. That method calls the
 * module's providerModel and throws NullPointerException with a fixed message if the module
 * returns null.
 */
package com.hn.ucc.di.module.componentModules;

import com.hn.ucc.mvp.contract.contractZsb.MineContractZsb;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModuleZsb_ProviderModelFactory implements Factory<MineContractZsb.Model> {
    private final MineModuleZsb module;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MineModuleZsb_ProviderModelFactory(MineModuleZsb module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MineContractZsb.Model get() {
        // The provider is queried on each get, so any reuse of the manager comes from the
        // provider's own scope, not from this factory.
        return providerModel(module, repositoryManagerProvider.get());
    }

    public static MineModuleZsb_ProviderModelFactory create(MineModuleZsb module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MineModuleZsb_ProviderModelFactory(module, repositoryManagerProvider);
    }

    public static MineContractZsb.Model providerModel(MineModuleZsb instance,
            IRepositoryManager repositoryManager) {
        // The null check guards a method that is not marked @Nullable.
        return Preconditions.checkNotNull(instance.providerModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
