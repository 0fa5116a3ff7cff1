package com.example.meizu;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int stat_sys_third_app_notify = 0x7f0804d7;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11014a;
  }
}
