package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IModel: a model releases what it holds when its presenter is destroyed.
 */
public interface IModel {
    void onDestroy();
}
