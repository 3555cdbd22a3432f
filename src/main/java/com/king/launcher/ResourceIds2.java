/*
 * Holds integer IDs for array resources as constants. The values are consecutive from 0x7f030000,
 * in the order listed, one per name.
 */
package com.king.launcher;

/**
 * Array resource IDs.
 */
public final class ResourceIds2 {
    /**
     * The private constructor stops instances from being made, so the constants are reached only
     * statically.
     */
    private ResourceIds2() {
    }

    // Array resources
    public static final int StaffArray = 0x7f030000;
    public static final int contact_methods = 0x7f030001;
    public static final int day_of_week = 0x7f030002;
    public static final int day_of_week_full_spell = 0x7f030003;
    public static final int iconfont_lists = 0x7f030004;
    public static final int insert_msg_reminder = 0x7f030005;
    public static final int languages = 0x7f030006;
    public static final int message_greeting = 0x7f030007;
    public static final int message_horsecare_app_ok = 0x7f030008;
    public static final int message_horsecare_app_total = 0x7f030009;
    public static final int message_horsecare_life_tips = 0x7f03000a;
    public static final int message_horsecare_overnight = 0x7f03000b;
    public static final int message_horsecare_phone_app = 0x7f03000c;
    public static final int support_move_package = 0x7f03000d;
    public static final int weather_evening_information = 0x7f03000e;
    public static final int weather_morning_information = 0x7f03000f;
    public static final int weather_tips = 0x7f030010;
}
