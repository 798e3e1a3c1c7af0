package com.selvenex.photopicker;

public final class R {
  private R() {}

  public static final class color {
    public static final int black;

    public static final int primary;

    public static final int purple_200 = 0x7f060457;

    public static final int purple_500 = 0x7f060459;

    public static final int purple_700 = 0x7f06045a;

    public static final int teal_200 = 0x7f06047b;

    public static final int teal_700 = 0x7f06047c;

    public static final int white = 0x7f06049d;

    static {
      black = 0x7f060030;
      primary = 0x7f06044c;
    }

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background = 0x7f080250;

    public static final int ic_launcher_foreground = 0x7f080251;

    public static final int ic_photo_picker_camera;

    static {
      ic_photo_picker_camera = 0x7f080304;
    }

    private drawable() {}
  }

  public static final class string {
    public static final int app_name = 0x7f12002e;

    public static final int fileprovider = 0x7f120208;

    public static final int imagepicker_error_no_camera;

    public static final int picker_confirm = 0x7f1204db;

    public static final int picker_photos = 0x7f1204dc;

    public static final int title_activity_photo_picker = 0x7f12061a;

    static {
      imagepicker_error_no_camera = 0x7f12028a;
    }

    private string() {}
  }

  public static final class style {
    public static final int Theme_CustomTheme = 0x7f130285;

    private style() {}
  }
}
