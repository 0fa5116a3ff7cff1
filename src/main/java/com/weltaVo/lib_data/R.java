package com.weltaVo.lib_data;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2131820874;

    private string() {}
  }
}
