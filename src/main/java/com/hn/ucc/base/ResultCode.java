/*
 * Names two integer result codes, 300 and 603, as compile-time constants.
 */
package com.hn.ucc.base;

public interface ResultCode {

    int TOKEN_EXPIRED = 300;
    int NOT_LOGIN = 603;
}
