/*
 * Models a server reply as a payload of type T plus a Result carrying an int code and a message.
 * Success is decided by turning the code into a decimal string and comparing it with
 * ServerApi.RequestSuccess.
 */
package com.hn.ucc.base;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    private T Response;
    private Result Result;

    /**
     * Inside this class the simple name Result resolves to the field, not the nested type. So this
     * reads the Msg of the held Result and throws NullPointerException when no Result is set;
     * isSuccess behaves the same way.
     */
    public String getMsg() {
        return Result.Msg;
    }

    public T getResponse() {
        return Response;
    }

    public void setResponse(T response) {
        Response = response;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        this.Result = result;
    }

    public boolean isSuccess() {
        return String.valueOf(Result.getCode()).equals(ServerApi.RequestSuccess);
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                ", Response=" + Response +
                ", Result=" + Result +
                '}';
    }

    public class Result {
        /**
         * Code : 200
         * Msg : 查询成功
         */

        private int Code;
        private String Msg;

        public int getCode() {
            return Code;
        }

        public void setCode(int code) {
            Code = code;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String msg) {
            Msg = msg;
        }

        public boolean isSuccess() {
            return String.valueOf(Code).equals(ServerApi.RequestSuccess);
        }

        @Override
        public String toString() {
            return "Result{" +
                    "Code=" + Code +
                    ", Msg='" + Msg + '\'' +
                    '}';
        }
    }
}
