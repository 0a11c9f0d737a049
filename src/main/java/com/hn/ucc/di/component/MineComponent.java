/*
 * Dagger component that injects MineFragment from MineModule on top of AppComponent;
 * activity-scoped bindings are shared within one built component.
 */
package com.hn.ucc.di.component;

import com.hn.ucc.di.module.MineModule;
import com.hn.ucc.mvp.ui.fragments.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment view);
}
