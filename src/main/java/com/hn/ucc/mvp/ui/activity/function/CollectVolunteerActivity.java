package com.hn.ucc.mvp.ui.activity.function;
public class CollectVolunteerActivity extends android.app.Activity {}
