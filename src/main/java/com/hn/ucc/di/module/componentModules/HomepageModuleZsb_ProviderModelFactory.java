/*
 * Dagger Factory that builds the homepage Model from a HomepageModuleZsb and a Provider of
 * IRepositoryManager. Each call to get takes a manager from the provider and hands it, with the
 * module, to the static providerModel. That method calls the module's own providerModel and
 * rejects a null result.
 */
package com.hn.ucc.di.module.componentModules;

import com.hn.ucc.mvp.contract.contractZsb.HomepageContractZsb;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomepageModuleZsb_ProviderModelFactory implements Factory<HomepageContractZsb.Model> {
    private final HomepageModuleZsb module;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public HomepageModuleZsb_ProviderModelFactory(HomepageModuleZsb module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public HomepageContractZsb.Model get() {
        // A manager is requested from the provider on every get, so whether the same manager comes
        // back depends on how that provider is scoped.
        return providerModel(module, repositoryManagerProvider.get());
    }

    public static HomepageModuleZsb_ProviderModelFactory create(HomepageModuleZsb module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new HomepageModuleZsb_ProviderModelFactory(module, repositoryManagerProvider);
    }

    public static HomepageContractZsb.Model providerModel(HomepageModuleZsb instance,
            IRepositoryManager repositoryManager) {
        // Dagger's checkNotNull throws NullPointerException with this message when the module
        // returns null.
        return Preconditions.checkNotNull(instance.providerModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
