package com.belrofen.weather.request.model;

/** The app's weather condition codes (CODE_n has the value n); UNKNOWN and CODE_DEFAULT mark no known condition. */
public enum StatusCode {
    UNKNOWN(-1),
    CODE_DEFAULT(-1),
    CODE_0(0),
    CODE_1(1),
    CODE_2(2),
    CODE_3(3),
    CODE_4(4),
    CODE_5(5),
    CODE_6(6),
    CODE_8(8),
    CODE_9(9),
    CODE_10(10),
    CODE_11(11),
    CODE_12(12),
    CODE_14(14),
    CODE_15(15),
    CODE_16(16),
    CODE_17(17),
    CODE_19(19),
    CODE_20(20),
    CODE_21(21),
    CODE_25(25),
    CODE_26(26),
    CODE_29(29),
    CODE_31(31),
    CODE_33(33),
    CODE_35(35),
    CODE_37(37),
    CODE_39(39),
    CODE_40(40),
    CODE_41(41),
    CODE_43(43),
    FALLBACK_CODE_7(7),
    FALLBACK_CODE_14(14),
    FALLBACK_CODE_41(41);

    private final int code;

    StatusCode(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    public int getCode() {
        return code;
    }
}
