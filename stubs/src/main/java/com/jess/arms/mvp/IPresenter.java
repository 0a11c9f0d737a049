package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IPresenter: the screen destroys its presenter when it goes away.
 */
public interface IPresenter {
    void onDestroy();
}
