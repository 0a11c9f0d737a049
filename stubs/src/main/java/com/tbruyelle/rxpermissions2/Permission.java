package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for RxPermissions' (com.tbruyelle.rxpermissions2) Permission: one permission's answer.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the user refused without choosing "don't ask again". */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
