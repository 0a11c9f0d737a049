package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IView: what a presenter may ask of its screen.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);
}
