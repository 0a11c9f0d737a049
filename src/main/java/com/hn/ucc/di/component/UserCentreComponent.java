/*
 * Dagger component that injects UserInfoActivity from UserCentreModule on top of AppComponent;
 * activity-scoped bindings are shared within one built component of this kind.
 */
package com.hn.ucc.di.component;

import com.hn.ucc.di.module.UserCentreModule;
import com.hn.ucc.mvp.ui.activity.user.UserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UserCentreModule.class, dependencies = AppComponent.class)
public interface UserCentreComponent {
    void inject(UserInfoActivity view);
}
