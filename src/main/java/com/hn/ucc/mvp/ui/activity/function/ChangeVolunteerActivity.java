package com.hn.ucc.mvp.ui.activity.function;
public class ChangeVolunteerActivity extends android.app.Activity {}
