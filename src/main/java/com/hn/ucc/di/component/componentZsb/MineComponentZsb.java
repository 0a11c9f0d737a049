/*
 * Dagger component that injects MineFragmentZsb from MineModuleZsb on top of AppComponent;
 * activity-scoped bindings are shared within one built component of this kind.
 */
package com.hn.ucc.di.component.componentZsb;

import com.hn.ucc.di.module.componentModules.MineModuleZsb;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.MineFragmentZsb;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MineModuleZsb.class, dependencies = AppComponent.class)
public interface MineComponentZsb {
    void inject(MineFragmentZsb view);
}
