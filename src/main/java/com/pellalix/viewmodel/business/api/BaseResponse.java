package com.pellalix.viewmodel.business.api;

/**
 * A backend answer: the success flag, the result and the message. Written in Java so Kotlin reads
 * the flag both as {@code res.isSuccess} and as {@code res.isSuccess()}.
 */
public class BaseResponse<T> {
  private final boolean success;
  private final T result;
  private final String msg;

  public BaseResponse(boolean success, T result, String msg) {
    this.success = success;
    this.result = result;
    this.msg = msg;
  }

  public boolean isSuccess() {
    return success;
  }

  public T getResult() {
    return result;
  }

  public String getMsg() {
    return msg;
  }
}
