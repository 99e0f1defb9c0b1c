/*
 * Fixed date patterns that DateUtil hands to SimpleDateFormat; getValue returns the pattern
 * string.
 */
package sdt.library.common.model;

/**
 * 日期格式，value 为 SimpleDateFormat 使用的模板
 */
public enum DateStyle {

    MM_DD("MM-dd"),
    HH_MM("HH:mm"),
    MM_POINT_DD_HH_MM("MM.dd HH:mm"),
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
