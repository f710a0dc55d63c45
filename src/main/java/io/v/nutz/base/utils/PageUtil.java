/*
 * Sort helpers: any value except asc (in any case) becomes desc, and a column name must look like
 * word or word.word.
 */
package io.v.nutz.base.utils;

public class PageUtil {

    public static String getOrder(String pageOrderBy) {
        return "asc".equalsIgnoreCase(pageOrderBy) ? "asc" : "desc";
    }

    public static boolean isColumnName(String name) {
        return name != null && name.trim().matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?");
    }
}
