/*
 * Dagger component that injects DomainLoginActivity from LoginModule on top of AppComponent;
 * activity-scoped bindings are shared within one built component.
 */
package com.hn.ucc.di.component;

import com.hn.ucc.di.module.LoginModule;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(DomainLoginActivity view);
}
