/*
 * Dagger component that injects SplashActivity from SplashModule on top of AppComponent;
 * activity-scoped bindings are shared within one built component.
 */
package com.hn.ucc.di.component;

import com.hn.ucc.di.module.SplashModule;
import com.hn.ucc.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
