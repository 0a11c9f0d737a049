/*
 * Dagger component that injects HomeFragmentZsb from HomepageModuleZsb on top of AppComponent;
 * activity-scoped bindings are shared within one built component of this kind.
 */
package com.hn.ucc.di.component.componentZsb;

import com.hn.ucc.di.module.componentModules.HomepageModuleZsb;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.HomeFragmentZsb;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomepageModuleZsb.class, dependencies = AppComponent.class)
public interface HomepageComponentZsb {
    void inject(HomeFragmentZsb view);
}
