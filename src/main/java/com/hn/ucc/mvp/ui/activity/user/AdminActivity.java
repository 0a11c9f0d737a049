package com.hn.ucc.mvp.ui.activity.user;
public class AdminActivity extends android.app.Activity {}
