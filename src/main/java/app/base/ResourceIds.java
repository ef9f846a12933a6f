/*
 * Holds int identifiers of string resources as compile-time constants in one nested class, so code
 * can pass them wherever a string resource id is expected.
 */
package app.base;

@SuppressWarnings("all")
public final class ResourceIds {
      /**
       * Each field is a static final int set from a literal, so javac copies the value into every
       * class that reads it. A changed value reaches a caller only once that caller is recompiled.
       * The names cover relative-time phrases such as minutes, hours and days ago, today and
       * yesterday, plus a few others.
       */
      @SuppressWarnings("all")
      public static final class StringRes {
                                                                                public static final int bingo_day_before_yesterday = 0x7f13008b;
                                                                                      public static final int chat_authorization2 = 0x7f1300a5;
        public static final int chat_authorization3 = 0x7f1300a6;
                                                                                      public static final int many_days_ago = 0x7f130293;
        public static final int many_hours_ago = 0x7f130294;
        public static final int many_minutes_ago = 0x7f130295;
        public static final int msg_time_in_today = 0x7f1302b7;
                                                                                            public static final int msg_time_in_yesterday = 0x7f1302b8;
        public static final int near_prompt = 0x7f13030c;
        public static final int one_day_ago = 0x7f130315;
                                                                                public static final int one_hour_ago = 0x7f130316;
                                                              public static final int one_minute_ago = 0x7f130317;
                                                                    public static final int permission_what = 0x7f130332;
              public static final int randomgift_lastprize_day = 0x7f1303a3;
                public static final int randomgift_lastprize_hour = 0x7f1303a4;
                public static final int randomgift_lastprize_minute = 0x7f1303a5;
                      public static final int randomgift_lastprize_second = 0x7f1303a6;
  }
}
