package com.alivc.player.videolist.auivdieofunctionlist;

public final class R {
  private R() {}

  public static final class color {
    public static final int purple_200 = 2131100773;
    public static final int purple_500 = 2131100774;
    public static final int purple_700 = 2131100775;
    public static final int teal_200 = 2131100792;
    public static final int teal_700 = 2131100793;

    private color() {}
  }

  public static final class id {
    public static final int aui_video_list_view = 2131361934;

    private id() {}
  }

  public static final class layout {
    public static final int activity_video_list = 2131558499;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2131951720;
    public static final int aui_video_list_coming_soon = 2131951739;

    private string() {}
  }

  public static final class style {
    public static final int NoActionTheme = 2132017516;
    public static final int Theme_ApsaraVideoPlayerDemo_Android1 = 2132017791;

    private style() {}
  }
}
